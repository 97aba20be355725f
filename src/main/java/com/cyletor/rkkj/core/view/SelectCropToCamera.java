/*
 * Lets the user pick one crop from a grouped grid and posts the choice as an EventBus event with
 * code 1 before closing. Crops come from the shared CropLiveData and are flattened into header and
 * item sections, shown four per row. The "mode" extra sets the title and whether a free-text
 * footer is added. It also sets how the confirm button builds its CropBean. A tap leaves at most
 * one item checked.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.CropListAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.CropBean;
import com.cyletor.rkkj.bean.CropList;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.cropListSection;
import com.cyletor.rkkj.core.vm.SelectCropViewModel;
import com.cyletor.rkkj.custom.GridItemDecoration;
import com.cyletor.rkkj.databinding.LayoutSelectCropPopupBinding;
import com.cyletor.rkkj.utils.CropLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择作物到相机
 */
public class SelectCropToCamera extends BaseActivity<SelectCropViewModel, LayoutSelectCropPopupBinding> implements BaseQuickAdapter.OnItemClickListener {
    public CropListAdapter adapter;


    /**
     * Created only in mode 1, from the inflated footer; other modes leave it null.
     */
    public EditText searchInput;
    public int mode = 0;
    /**
     * Replaced wholesale each time the field crop list LiveData emits.
     */
    public List<String> selectedCrops = new ArrayList<>();

    /**
     * @param mode 0:UI的选择作物到相机，1：采集选择作物，2：提问选择作物
     */
    public static void launch(Context context, int mode) {
        Intent intent = new Intent(context, SelectCropToCamera.class);
        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Read once here; the confirm handler, item clicks and initView all branch on this value.
        mode = getIntExtra("mode");
        //已选作物
        getStringArrayListExtra("alreadySelect");

        //显示加载布局
        showLoading();
        //点击确定
        binding.sure.setOnClickListener(v -> {
            CropBean cropBean = new CropBean();
            switch (mode) {
                case 1://采集选择的单选作物
                    boolean isFind = false;
                    // Without a footer input there is no typed text to fall back on, so mode 1
                    // closes without posting.
                    if (searchInput == null) {
                        finish();
                        return;
                    }
                    // A checked crop is looked up only when the search box is empty, so any typed
                    // text takes precedence over a checked crop.
                    if (TextUtils.isEmpty(searchInput.getText())) {
                        for (cropListSection crop : adapter.getData()) {
                            if (crop.isHeader) {
                                continue;
                            }
                            if (crop.t.isCheck()) {
                                isFind = true;
                                cropBean.setCropId(crop.t.getCropId());
                                cropBean.setName(crop.t.getName());
                                break;
                            }
                        }
                    }
                    // Typed text becomes a custom crop with an empty id and the text as its name.
                    // If nothing is checked and nothing is typed, the event carries a CropBean
                    // with no fields set.
                    if ((!isFind)&&(!TextUtils.isEmpty(searchInput.getText()))) {
                        cropBean.setCropId("");
                        cropBean.setName(searchInput.getText().toString());
                    }
                    CommonUtils.postEvent(new Event<>(1, cropBean));
                    finish();
                    break;
                case 0:
                case 2:
                case 3:
                case 4:
                case 5:
                    // Takes the first checked non-header item and also copies its icon and image
                    // URL. If none is checked, the event still carries an empty CropBean.
                    for (cropListSection crop : adapter.getData()) {
                        if (crop.isHeader) {
                            continue;
                        }
                        if (crop.t.isCheck()) {
                            cropBean.setCropId(crop.t.getCropId());
                            cropBean.setName(crop.t.getName());
                            cropBean.setIcon(crop.t.getIcon());
                            cropBean.setImgUrl(crop.t.getImgUrl());
                            break;
                        }
                    }
                    CommonUtils.postEvent(new Event<>(1, cropBean));
                    finish();
                    break;
                // Modes outside 0 to 5 close without posting any event.
                default:
                    finish();
                    break;
            }

        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(SelectCropToCamera.this, 4));
        binding.recyclerView.addItemDecoration(new GridItemDecoration(6));

        adapter = new CropListAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Header sections carry no crop, so taps on them return before t is touched.
        if (this.adapter.getData().get(position).isHeader) return;//标题不可点击选择修改
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                for (int i = 0; i < this.adapter.getData().size(); i++) {
                    if (this.adapter.getData().get(i).isHeader) continue;//标题栏忽略
                    // Setting check to i == position unchecks every other item, giving single
                    // selection: tapping position 5 leaves only item 5 checked. Modes outside 0 to
                    // 5 skip the loop but still redraw.
                    this.adapter.getData().get(i).t.setCheck(i == position);//修改位置选中状态为选中
                }
                break;
        }
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public boolean useDarkStatusFont() {
        return true;
    }

    @Override
    public void initView() {
        //添加观察者，当数据变化时就添加到列表
        CropLiveData cropLiveData = CropLiveData.getInstance();
        // Loads the shared crop list when it has none yet; its emissions feed the observer below.
        cropLiveData.loadCrops();
        // Each emission appends one header section per group, followed by a section per crop, in
        // the order received. It then replaces the loading view with the content.
        cropLiveData.observe(this, cropLists -> {
            for (CropList bean : cropLists) {
                cropListSection section = new cropListSection(true, bean.getName());
                adapter.addData(section);
                for (CropBean crop : bean.getCropList()) {
                    section = new cropListSection(crop);
                    adapter.addData(section);
                }
            }
            adapter.notifyDataSetChanged();
            showContent();
        });
        viewModel.model.getFieldCropListMd().observe(this, strings -> {
            selectedCrops.clear();
            selectedCrops.addAll(strings);
        });
        View view = null;
        switch (mode) {
            case 0:
                setTitleWithEllipsis("选择识别作物");
                break;
            case 1:
                setTitleWithEllipsis("选择采集作物");
                // Only mode 1 inflates the search footer, which is what gives searchInput a value
                // for the confirm handler.
                view = LayoutInflater.from(this).inflate(R.layout.collection_search_footer_view, null);
                searchInput = view.findViewById(R.id.search_input_edit);
                break;
            case 2:
                setTitleWithEllipsis("选择提问作物");
                break;
            case 3:
                setTitleWithEllipsis("选择查阅作物");
                break;
            case 4:
                setTitleWithEllipsis("选择作物");
                break;
            case 5:
                setTitleWithEllipsis("选择提问作物");
                break;
        }
        if (view != null) {
            adapter.addFooterView(view);
        }
    }
}
