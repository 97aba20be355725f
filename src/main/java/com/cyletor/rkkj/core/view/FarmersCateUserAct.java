/*
 * Lets the user view and edit the customers attached to one tag and, for custom tags, its name.
 * The start extras supply the tag code, the display value and the custom flag. initData reads them
 * and builds the list, which has one header view. initView then wires the repository LiveData, so
 * it relies on tagCode and headerBinding already being set. Users picked in another screen arrive
 * by an EventBus event and wait in selectedUserIds until commit. For a custom tag, commit first
 * creates or renames the tag, and that result then triggers the tagCustomer call. Any successful
 * tagCustomer result closes the screen after two seconds.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.FarmersCateUserAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.CodeValue;
import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.SelectUsers;
import com.cyletor.rkkj.bean.UpdateUserRemark;
import com.cyletor.rkkj.core.data.FarmerCateRepository;
import com.cyletor.rkkj.core.vm.FarmerCateViewModel;
import com.cyletor.rkkj.custom.SimpleDecoration;
import com.cyletor.rkkj.databinding.AddCateHeaderBinding;
import com.cyletor.rkkj.databinding.FarmerCateUserBinding;

import app.context.AppSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class FarmersCateUserAct extends BaseActivity<FarmerCateViewModel, FarmerCateUserBinding>
        implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public FarmersCateUserAdapter adapter;
    public String tagCode, tagValue;
    /**
     * Ids of users added in this session that are not yet saved. Commit sends them, and deleting a
     * pending row removes its id.
     */
    public List<Long> selectedUserIds = new ArrayList<>();
    public AddCateHeaderBinding headerBinding;
    /**
     * When true, the header shows an editable tag name and commit creates or renames the tag
     * before tagging users.
     */
    public boolean isCustom;

    public static void start(Context context, String code, String value, boolean isCustom) {
        Intent starter = new Intent(context, FarmersCateUserAct.class);
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putString("value", value);
        bundle.putBoolean("isCustom", isCustom);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        ((FarmerCateRepository) viewModel.model).listCustomerTagMd().observe(this, list -> {
            // A null or empty list shows the header's empty view. Otherwise the filtered customers
            // replace the adapter data.
            if (list == null || list.isEmpty()) {
                headerBinding.emptyView.setVisibility(View.VISIBLE);
            } else {
                headerBinding.emptyView.setVisibility(View.GONE);
                adapter.setNewData(viewModel.filterCustomers(list));
            }
        });
        ((FarmerCateRepository) viewModel.model).tagCustomer().observe(this, success -> {
            // Only a true result acts. It shows a toast and finishes the activity 2000 ms later
            // through viewModel.postDelayed.
            if (success) {
                AppSettings.showLongToast("成功,2秒后自动返回");
                viewModel.postDelayed(2000, showTime -> finish());
            }
        });
        ((FarmerCateRepository) viewModel.model).createTag().observe(this, this::onTagCreated);
        ((FarmerCateRepository) viewModel.model).editTag().observe(this, this::onTagEdited);
        // An empty code means the tag does not exist yet. Setting an empty list on the same
        // LiveData shows the empty view without a request.
        if (tagCode.isEmpty()) {
            ((FarmerCateRepository) viewModel.model).listCustomerTagMd().setValue(new ArrayList<>());
        } else {
            ((FarmerCateRepository) viewModel.model).listCustomerTag(tagCode);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tagCode = getStringExtra("code");
        tagValue = getStringExtra("value");
        CommonUtils.registerEventBus(this);
        isCustom = getBooleanExtra("isCustom");
        setTitleWithEllipsis(tagValue);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(
                new SimpleDecoration(this, 0, 1));
        adapter = new FarmersCateUserAdapter();
        headerBinding = AddCateHeaderBinding.inflate(LayoutInflater.from(this));
        // The header takes adapter position 0, so every data index is offset by one when rows are
        // notified or removed.
        adapter.addHeaderView(headerBinding.getRoot());
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.commit.setOnClickListener(this);
        binding.addCate.setOnClickListener(this);
        // The name field is shown only for custom tags and is prefilled with the current value.
        if (isCustom) {
            headerBinding.title.setVisibility(View.VISIBLE);
            headerBinding.name.setVisibility(View.VISIBLE);
            headerBinding.name.setText(tagValue);
        }
    }

    public void onTagCreated(CodeValue codeValue) {
        // The code returned by the server replaces the empty code, so later calls in this screen
        // use the new tag.
        tagCode = codeValue.getCode();
        viewModel.tagCustomer(1, tagCode, selectedUserIds);
    }

    public void onTagEdited(List unused) {
        // The edit result is ignored. The users are tagged under the existing code.
        viewModel.tagCustomer(1, tagCode, selectedUserIds);
    }

    @Override
    public void onClick(@NonNull View v) {
        int id = v.getId();
        // The ids of the rows already listed are posted as a sticky event with code 17 before the
        // picker starts, so the picker can read them even though it subscribes later. Its choices
        // come back through the code 6 event.
        if (id == R.id.addCate) {
            ArrayList<Long> ids = new ArrayList<>();
            for (CustomerInfo info : adapter.getData()) {
                ids.add(Long.valueOf(info.getUserId()));
            }
            CommonUtils.postStickyEvent(new Event<>(17, ids));
            SelectUserActivity.launch(FarmersCateUserAct.this, false, false);
        } else if (id == R.id.commit) {
            if (isCustom) {
                // A custom tag needs a non-empty name before anything is sent.
                if (TextUtils.isEmpty(headerBinding.name.getText())) {
                    AppSettings.showLongToast("请填写标签名称");
                    return;
                }
                // An empty code means create, otherwise rename. tagCustomer runs only after the
                // matching observer receives the result.
                if (tagCode.isEmpty()) {
                    ((FarmerCateRepository) viewModel.model).createTag(headerBinding.name.getText().toString());
                } else {
                    ((FarmerCateRepository) viewModel.model).editTag(tagCode, headerBinding.name.getText().toString());
                }
            } else {
                // With nothing new selected, the screen closes without a request.
                if (selectedUserIds.isEmpty()) {
                    finish();
                    return;
                }
                viewModel.tagCustomer(1, tagCode, selectedUserIds);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber registered in initData.
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event<UpdateUserRemark> event) {
        // Only code 21 is handled. It updates the note name of the first row whose userId matches.
        if (event.getCode() == 21) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getUserId().equals(event.getData().getUserId())) {
                    adapter.getData().get(i).setNoteName(event.getData().getRemarkName());
                    // 列表带有一个头部，数据下标需加 1
                    adapter.notifyItemChanged(i + 1);
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusComes(Event<SelectUsers> event) {
        // For code 6, the picked ids join the pending list and their rows are appended, and the
        // empty view is hidden once any row exists.
        if (event.getCode() == 6) {
            selectedUserIds.addAll(event.getData().getUsersId());
            adapter.addData(event.getData().getDate());
            if (!adapter.getData().isEmpty()) {
                headerBinding.emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.delete) {
            // A row with status 0 is untagged at once through tagCustomer with -1 for that single
            // user. A row with status 1 is only dropped from the pending ids. Long.valueOf makes
            // remove match the value rather than treating it as an index.
            if (this.adapter.getData().get(position).getCheckStatus() == 0) {
                viewModel.tagCustomer(-1, tagCode,
                        new ArrayList<>(Collections.singletonList(Long.valueOf(this.adapter.getData().get(position).getUserId()))));
            } else if (this.adapter.getData().get(position).getCheckStatus() == 1) {
                selectedUserIds.remove(Long.valueOf(this.adapter.getData().get(position).getUserId()));
            }
            // The row is removed by data index, and the removal is notified at position + 1
            // because of the header.
            this.adapter.getData().remove(position);
            this.adapter.notifyItemRemoved(position + 1);
        } else if (view.getId() == com.cyletor.rkkj.R.id.content) {
            // The string user id is parsed with Integer.parseInt, which throws for a non-numeric
            // id.
            PersonalActivity.start(this,
                    Integer.parseInt(this.adapter.getData().get(position).getUserId()));
        }
    }
}
