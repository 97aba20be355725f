/*
 * Lets the user set tags on the customer whose id is passed as "userId". initView first loads
 * every tag category and registers for the bus only when that list arrives. This order means the
 * sticky code-18 event, which lists the customer's current tags, is handled after cateList is
 * filled, so it can mark the owned tags. Tapping a tag toggles its status and tags or untags the
 * customer. Pressing Done in the editor creates a tag, and "other" tags carry a delete button
 * whose request is tracked in pendingDeletes until its result returns. Commit just closes the
 * screen.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.TagsPersonalAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.CatesArray;
import com.cyletor.rkkj.bean.CodeValue;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.personalTags;
import com.cyletor.rkkj.core.vm.FarmerCateViewModel;
import com.cyletor.rkkj.databinding.TagsPersonalBinding;
import com.google.android.flexbox.FlexboxLayoutManager;

import app.context.AppSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TagsPersonalActivity extends BaseActivity<FarmerCateViewModel, TagsPersonalBinding>
    implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

  public static void start(Context context, String userId) {
    Intent intent = new Intent(context, TagsPersonalActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("userId", userId);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  public List<CatesArray> cateList = new ArrayList<>();
  public TagsPersonalAdapter adapter;
  public String userId;
  /**
   * Keyed by the adapter position at the time of the request, which the delete result echoes back.
   * The value is the row itself, so the observer can find the row's current index even if rows
   * have moved.
   */
  private final Map<Integer, personalTags> pendingDeletes = new HashMap<>();

  @Override
  public void initData(Bundle bundle) {
    binding.toolbarTitle.setText("为用户选择标签");
    userId = getStringExtra("userId");
    FlexboxLayoutManager flexLayoutManager = new FlexboxLayoutManager(AppSettings.getAppContext());
    // 1 is FlexWrap.WRAP, so tags flow onto new lines instead of staying on one row.
    flexLayoutManager.setFlexWrap(1);
    binding.recyclerView.setLayoutManager(flexLayoutManager);
    ((SimpleItemAnimator) Objects.requireNonNull(binding.recyclerView.getItemAnimator()))
            .setSupportsChangeAnimations(false);
    adapter = new TagsPersonalAdapter();
    adapter.setOnItemClickListener(this);
    adapter.setOnItemChildClickListener(this);
    binding.recyclerView.setAdapter(adapter);

    binding.edit.setOnEditorActionListener(this::onTagEditorAction);
    binding.commit.setOnClickListener(v -> finish());
  }

  public boolean onTagEditorAction(TextView v, int actionId, KeyEvent event) {
    // Submits on Done and on unspecified actions, which covers the Enter key (key down only); the
    // trimmed text is sent even if empty.
    if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED
            && (event == null || event.getAction() == KeyEvent.ACTION_DOWN))
            || actionId == EditorInfo.IME_ACTION_DONE) {
      viewModel.model.createTag(binding.edit.getText().toString().trim());
    }
    // Returning true for every action marks it as handled, so the editor's default action handling
    // does not run.
    return true;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    CommonUtils.unregisterEventBus(this);
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEventBusCome(Event<List<CodeValue>> event) {
    List<String> ownCate = new ArrayList<>();  // 从event中取出自己拥有的标签
    // A null event or any code other than 18 is ignored. Because the subscription is sticky, the
    // last posted code-18 event is delivered as soon as the bus registration happens.
    if (event != null && event.getCode() == 18) {
      if (event.getData() != null) {
        for (CodeValue item : event.getData()) {
          ownCate.add(item.getCode());
        }
      }
      // Builds a flat list in cateList order, with a header row before the items of each crop,
      // area or other group. Groups with any other name are skipped. For example, crop(A,B) and
      // other(C) with owned [B] give: header, A, B (status 1), header, C with its delete button
      // shown. Statuses are only raised to 1 here and never reset.
      List<personalTags> list = new ArrayList<>();
      for (int i = 0; i < cateList.size(); i++) {
        if (cateList.get(i).getGroupName().equals("crop")) {
          list.add(new personalTags(true, "按作物"));
          for (CodeValue codeValue : cateList.get(i).getList()) {
            if (ownCate.contains(codeValue.getCode())) {
              codeValue.setStatus(1);
            }
            list.add(new personalTags(codeValue));
          }
        } else if (cateList.get(i).getGroupName().equals("area")) {
          list.add(new personalTags(true, "按种植面积"));
          for (CodeValue area : cateList.get(i).getList()) {
            if (ownCate.contains(area.getCode())) {
              area.setStatus(1);
            }
            list.add(new personalTags(area));
          }
        } else if (cateList.get(i).getGroupName().equals("other")) {
          list.add(new personalTags(true, "其他标签"));
          for (CodeValue other : cateList.get(i).getList()) {
            // Only "other" tags get the delete flag, which onItemChildClick requires before it
            // deletes.
            other.setVisibleDelete(true);
            if (ownCate.contains(other.getCode())) {
              other.setStatus(1);
            }
            list.add(new personalTags(other));
          }
        }
      }
      adapter.setNewData(list);
    }
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    personalTags tags = (personalTags) this.adapter.getData().get(position);
    // Header rows and tags without the delete flag do nothing.
    if (!tags.isHeader && tags.t.isVisibleDelete()) {
      String code = tags.t.getCode();
      pendingDeletes.put(position, tags);
      // The position goes with the request so the result can be matched to its entry in
      // pendingDeletes.
      viewModel.model.deleteTag(code, position);
    }
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    personalTags tags = (personalTags) this.adapter.getData().get(position);
    if (!tags.isHeader) {
      // Status 0 becomes 1 and sends 1; status 1 becomes 0 and sends -1; any other status is left
      // as it is. The local status changes before the request and the row is redrawn at once.
      // userId must be a decimal number, or Long.valueOf throws.
      if (tags.t.getStatus() == 0) {
        tags.t.setStatus(1);
        String code = tags.t.getCode();
        ArrayList<Long> userIds = new ArrayList<>();
        userIds.add(Long.valueOf(userId));
        viewModel.tagCustomer(1, code, userIds);
      } else if (tags.t.getStatus() == 1) {
        tags.t.setStatus(0);
        String code = tags.t.getCode();
        ArrayList<Long> userIds = new ArrayList<>();
        userIds.add(Long.valueOf(userId));
        viewModel.tagCustomer(-1, code, userIds);
      }
      this.adapter.notifyItemChanged(position);
    }
  }

  @Override
  public void initView() {
    // Registering inside this observer ensures the sticky tag event is handled only once cateList
    // holds the categories.
    viewModel.model.listAllMd().observe(this, cates -> {
      cateList = cates;
      // 请求拥有标签,从event中取出
      CommonUtils.registerEventBus(this);
    });

    viewModel.model.createTag().observe(this, id -> {
      binding.edit.setText("");
      // The created tag is appended to the end of the list and the input is cleared.
      adapter.addData(new personalTags(id));
    });

    viewModel.model.deleteTag().observe(this, result -> {
      // A failed delete leaves the row in place and its pendingDeletes entry kept.
      if (result.getData()) {
        // Looks up the row recorded when the delete was requested and uses its current index.
        personalTags tags = pendingDeletes.remove(result.getPosition());
        int index = adapter.getData().indexOf(tags);
        // If the recorded row is no longer in the adapter, nothing is removed.
        if (index < 0) {
          return;
        }
        // Deleting a tag the customer currently has posts a code-16 event before the row is
        // removed.
        if (tags.t.getStatus() == 1) {
          CommonUtils.postEvent(new Event<>(16));
        }
        adapter.getData().remove(index);
        adapter.notifyItemRemoved(index);
      }
    });

    // The response to this request drives the listAllMd observer, which starts the bus
    // registration.
    viewModel.model.listAll();
  }
}
