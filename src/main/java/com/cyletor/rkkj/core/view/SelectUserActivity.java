/*
 * Lets the user tick customers from a list and sends the ticked ones back as event code 6. A
 * sticky event with code 17 supplies the ids to pre-mark and asks the model to load all users of
 * the logged-in account. Each page delivered through getUsers2 is given distances, has its
 * pre-marked rows flagged, and replaces the adapter data. A check status of 0 means unticked and 1
 * means ticked. Pre-marked rows get 1 when isCancel is true, or -1 when it is false, and no tap
 * changes a -1 row. The sure button gathers the rows with status 1 into a SelectUsers object,
 * posts it only when at least one is ticked, and then closes the screen.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.SelectUserAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.SelectUsers;
import com.cyletor.rkkj.bean.UpdateUserRemark;
import com.cyletor.rkkj.core.vm.HomeViewModel;
import com.cyletor.rkkj.custom.SimpleDecoration;
import com.cyletor.rkkj.databinding.SelectBindUserBinding;
import com.cyletor.rkkj.R;

import app.context.AppSettings;
import app.ui.popup.TagFilterPopup;
import app.callback.TagFilterListener;

import java.util.function.Consumer;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class SelectUserActivity extends BaseActivity<HomeViewModel, SelectBindUserBinding> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, TagFilterListener {

    /**
     * Ids taken from the code 17 event; rows whose user id is in this list are pre-marked on each
     * load.
     */
    public List<Long> selectedIds = new ArrayList<>();
    public SelectUserAdapter userAdapter;
    public List<CustomerInfo> customerList;
    public TagFilterPopup filterPopup;
    /**
     * Total count from the last loaded page, passed on unchanged in the result.
     */
    public long total = 0;
    /**
     * State of the select-all button; it flips on every tap.
     */
    public boolean isAll = false;
    /**
     * Decides whether pre-marked rows stay untickable (-1) or start ticked and can be unticked
     * (1).
     */
    public boolean isCancel = true;

    /**
     * Moves only status 0 to 1, leaving 1 and -1 as they are. It returns the same object so it can
     * sit in a stream map step.
     */
    public static CustomerInfo markChecked(CustomerInfo info) {
        if (info.getCheckStatus() == 0) {
            info.setCheckStatus(1);
        }
        return info;
    }

    /**
     * True when the customer's tags include every element of list; an empty list always gives
     * true.
     */
    public static boolean hasAllTags(List list, CustomerInfo info) {
        return info.getCustomerTagList().containsAll(list);
    }

    /**
     * @param isNeedAll 是否需要全选
     */
    public static void launch(Context context, boolean isNeedAll, boolean isCancel) {
        // Extras "isNeedAll" and "isCancel" are read back in initData.
        Intent intent = new Intent(context, SelectUserActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNeedAll", isNeedAll);
        bundle.putBoolean("isCancel", isCancel);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleWithEllipsis("选择用户");
        isCancel = getBooleanExtra("isCancel");
        // The select-all control appears only when the caller asked for it.
        binding.checkView.setVisibility(getBooleanExtra("isNeedAll") ? View.VISIBLE : View.GONE);
        showLoading();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new SimpleDecoration(this, 0, 1));
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        // The cast expects the RecyclerView's default animator. With change animations off, a
        // toggled row redraws without a cross-fade.
        itemAnimator.setSupportsChangeAnimations(false);
        userAdapter = new SelectUserAdapter();
        userAdapter.setOnItemClickListener(this);
        userAdapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(userAdapter);
        binding.filter.setOnClickListener(this::onFilterClick);
        binding.checkView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Select-all only ticks rows and never unticks them; when isAll is already true, a
                // tap just flips the flag back. The collected list is thrown away: markChecked
                // changes each item in place, and collect is what makes the stream run.
                if (!isAll) {
                    ((List<CustomerInfo>) userAdapter.getData()).stream().
                            map(SelectUserActivity::markChecked).collect(Collectors.toList());
                    userAdapter.notifyDataSetChanged();
                }
                isAll = !isAll;
            }

        });
        binding.sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SelectUsers selectUsers = new SelectUsers();
                List<Long> usersId = new ArrayList<>();
                List<CustomerInfo> list = new ArrayList<>();
                // Rows are read in list order, so firstName is the nickname of the first ticked
                // row. Rows at -1 are left out.
                userAdapter.getData().stream()
                        .forEach((Consumer<CustomerInfo>) user -> {
                            if (user.getCheckStatus() == 1) {
                                if (selectUsers.getFirstName() == null || selectUsers.getFirstName().isEmpty()) {
                                    selectUsers.setFirstName(user.getNikeName());
                                }
                                usersId.add(Long.valueOf(user.getUserId()));
                                list.add(user);
                            }
                        });
                selectUsers.setTotal(total);
                selectUsers.setUsersId(usersId);
                selectUsers.setDate(list);
                // With nothing ticked no event is posted, but the screen still closes.
                if (selectUsers.getUsersId() != null && !selectUsers.getUsersId().isEmpty()) {
                    CommonUtils.postEvent(new Event<>(6, selectUsers));
                }
                finish();
            }

        });
    }

    public void onFilterClick(View view) {
        if (filterPopup == null) {
            filterPopup = new TagFilterPopup(this, this);
        }
        // The popup takes at most two thirds of the screen height in integer pixels: 1920 gives
        // 2*1920/3 = 1280.
        int height = 2 * CommonUtils.getScreenHeight() / 3;
        filterPopup.setMaxHeight(height);
        filterPopup.setPopupGravity(Gravity.BOTTOM);
        filterPopup.setOutSideDismiss(true);
        filterPopup.showPopupWindow();
    }

    @Override
    public void initView() {
        // Each delivered page fully replaces the list, so ticks made before a reload are lost
        // except for pre-marked ids.
        viewModel.getUsers2().observe(this, page -> {
            total = page.getTotal();
            for (CustomerInfo info1 : page.getRecords()) {
                info1.setRange(CommonUtils.getDistance(info1.getLatitude(), info1.getLongitude()));
                if (selectedIds.contains(Long.valueOf(info1.getUserId()))) {
                    info1.setCheckStatus(isCancel ? 1 : -1);
                }
            }
            showCustomers(customerList = page.getRecords());
            showContent();
        });
        // Registering after the observer is set means the sticky code 17 event, which is delivered
        // on registration, finds the observer in place.
        CommonUtils.registerEventBus(this);
    }

    public final void showCustomers(List<CustomerInfo> list) {
        // A null or empty page clears the adapter and shows the empty view.
        if (list == null || list.isEmpty()) {
            userAdapter.setNewData(new ArrayList<>());
            binding.empty.setVisibility(View.VISIBLE);
        } else {
            binding.empty.setVisibility(View.GONE);
            userAdapter.setNewData(list);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event<List<Long>> event) {
        // Only code 17 is handled. Its id list replaces selectedIds, and the full user list is
        // requested for the logged-in user.
        if (event.getCode() == 17) {
            selectedIds = event.getData();
            viewModel.model.getUserAll(AppSettings.getLoginUser().getUserId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusComes(Event<UpdateUserRemark> event) {
        // Code 21 sets the note name on the first row whose user id matches and redraws only that
        // row.
        switch (event.getCode()) {
            case 21:
                for (int i = 0; i < userAdapter.getData().size(); i++) {
                    if (((CustomerInfo) userAdapter.getData().get(i)).getUserId().equals(event.getData().getUserId())) {
                        ((CustomerInfo) userAdapter.getData().get(i)).setNoteName(event.getData().getRemarkName());
                        userAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the icon toggles between 0 and 1; a row at -1 stays as it is.
        if (view.getId() == R.id.icon) {
            if (((CustomerInfo) userAdapter.getData().get(position)).getCheckStatus() == 0) {
                ((CustomerInfo) userAdapter.getData().get(position)).setCheckStatus(1);
            } else if (((CustomerInfo) userAdapter.getData().get(position)).getCheckStatus() == 1) {
                ((CustomerInfo) userAdapter.getData().get(position)).setCheckStatus(0);
            }
            userAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The user id is turned into text and parsed as an int for the profile screen.
        PersonalActivity.start(this, Integer.parseInt(((CustomerInfo) userAdapter.getData().get(position)).getUserId() + ""));
    }
}
