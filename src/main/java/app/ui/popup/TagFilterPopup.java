/*
 * Shows customer tags in a wrapping flex list filled from RetailerApi.loadCategories. Each group
 * named crop, area or other gets a header entry followed by its tags, and any other group is left
 * out. Tapping a tag toggles its status between 0 and 1 and gathers every tag now at status 1.
 * When a host is set, the host's shown customers are then replaced by those for which
 * SelectUserActivity.hasAllTags holds. Close and confirm only dismiss, since filtering already
 * happens on each tap.
 */
package app.ui.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.TagsPersonalAdapter;
import com.cyletor.rkkj.bean.CatesArray;
import com.cyletor.rkkj.bean.CodeValue;
import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.bean.personalTags;
import com.cyletor.rkkj.core.view.SelectUserActivity;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.api.BaseObserver;
import app.api.RetailerApi;
import app.callback.TagFilterHost;
import app.context.AppSettings;


import java.util.function.Predicate;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import razerdp.basepopup.BasePopupWindow;

/**
 * 标签筛选弹窗
 */
public class TagFilterPopup extends BasePopupWindow implements BaseQuickAdapter.OnItemClickListener {

    /**
     * onItemClick treats the host as a SelectUserActivity, and its customerList is the source list
     * filtered there.
     */
    public TagFilterHost host;
    public RecyclerView recyclerView;
    public TagsPersonalAdapter tagsAdapter;

    public TagFilterPopup(Context context, TagFilterHost host) {
        super(context, -2, -2, false);
        // 宿主
        this.host = host;
        // 标签列表
        recyclerView = (RecyclerView) findViewById(R.id.cate_view);
        findViewById(R.id.close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.confirm).setOnClickListener(this::onConfirmClick);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(AppSettings.getAppContext());
        // 1 is the flexbox FlexWrap.WRAP value, so tags flow onto new lines.
        flexboxLayoutManager.setFlexWrap(1);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        tagsAdapter = new TagsPersonalAdapter();
        tagsAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(tagsAdapter);

        RetailerApi.loadCategories(new BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                List<CatesArray> catesArrays = (List<CatesArray>) data;
                ArrayList<personalTags> categories = new ArrayList<>();
                for (int i = 0; i < catesArrays.size(); i++) {
                    // Groups are added in the order the server returns them, each as a header
                    // entry built from true and a title, followed by one entry per CodeValue.
                    if (catesArrays.get(i).getGroupName().equals("crop")) {
                        categories.add(new personalTags(true, "按作物"));
                        List<CodeValue> list = catesArrays.get(i).getList();
                        for (CodeValue category : list) {
                            categories.add(new personalTags(category));
                        }
                    } else if (catesArrays.get(i).getGroupName().equals("area")) {
                        categories.add(new personalTags(true, "按种植面积"));
                        List<CodeValue> list = catesArrays.get(i).getList();
                        for (CodeValue category : list) {
                            categories.add(new personalTags(category));
                        }
                    } else if (catesArrays.get(i).getGroupName().equals("other")) {
                        categories.add(new personalTags(true, "其他标签"));
                        List<CodeValue> list = catesArrays.get(i).getList();
                        for (CodeValue category : list) {
                            categories.add(new personalTags(category));
                        }
                    }
                }

                // setNewData replaces the adapter's list, so tag statuses start from whatever the
                // loaded CodeValues carry.
                tagsAdapter.setNewData(categories);
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * 关闭按钮点击事件
     */
    public void onCloseClick(View view) {
        dismiss(true);
    }

    /**
     * 确定按钮点击事件
     */
    public void onConfirmClick(View view) {
        dismiss(true);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.tag_filter_popup);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // On dismiss, the popup slides vertically from offset 0f to 1f over 300 ms, and show runs
        // the same path in reverse.
        return getTranslateVerticalAnimation(0f, 1f, 300);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1f, 0f, 300);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        personalTags admnisTitleBean = (personalTags) tagsAdapter.getData().get(position);
        // Header entries are ignored; only tag entries toggle.
        if (admnisTitleBean.isHeader == false) {
            // Only statuses 0 and 1 flip; any other value is left as is and never counts as
            // selected.
            if (admnisTitleBean.t.getStatus() == 0) {
                admnisTitleBean.t.setStatus(1);
            } else if (admnisTitleBean.t.getStatus() == 1) {
                admnisTitleBean.t.setStatus(0);
            }
            ArrayList<CodeValue> tabStrings = new ArrayList<>();
            // The selection is rebuilt from the full adapter list on every tap, so it covers all
            // groups together. For example, selecting one crop tag and one area tag keeps only
            // customers that have both.
            for (personalTags tag : (List<personalTags>) tagsAdapter.getData()) {
                if (tag.isHeader == false && tag.t.getStatus() == 1) {
                    tabStrings.add((CodeValue) tag.t);
                }

            }
            if (host != null) {
                SelectUserActivity selectUserActivity = (SelectUserActivity) host;
                // 只保留包含全部已选标签的客户
                Stream customers = selectUserActivity.customerList.stream();
                Predicate<CustomerInfo> filter = customer -> SelectUserActivity.hasAllTags(tabStrings, customer);
                Stream filtered = customers.filter(filter);
                // The source is the host's full customerList, not the previously shown result, so
                // deselecting a tag widens the result again.
                selectUserActivity.showCustomers((List) filtered.collect(Collectors.toList()));
            }
            // Only the tapped item is rebound, to show its new status.
            tagsAdapter.notifyItemChanged(position);
        }
    }
}
