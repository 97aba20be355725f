/*
 * Messages tab: the conversation list from the Tencent IM SDK, with two fixed header rows (system
 * push and invite records) above it. The headers show unread badges from the view model and the
 * first system push record's title and time. A pull-to-refresh reloads the unread counts, the push
 * trends and the conversations. A long press asks for confirmation and then deletes the
 * conversation through the SDK, with a callback that receives the shared ImRefreshLiveData and the
 * conversation id. The view model is scoped to the host activity, so it is shared with other
 * fragments of that activity.
 */
package com.cyletor.rkkj.core.view;

import com.cyletor.rkkj.R;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.ChatListAdapter;
import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.core.data.HomeRepository;
import com.cyletor.rkkj.core.vm.HomeViewModel;
import com.cyletor.rkkj.databinding.ConversationItemBinding;
import com.cyletor.rkkj.databinding.TrendFragmentBinding;
import com.cyletor.rkkj.utils.ImRefreshLiveData;
import com.tencent.imsdk.v2.V2TIMManager;

import app.common.ConversationRemoveCallback;
import app.common.DateUtils;
import app.ui.popup.ConfirmPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class TrendFragment extends BaseLazyFragment<HomeViewModel, TrendFragmentBinding> implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener, BaseQuickAdapter.OnItemLongClickListener {
    /**
     * The header bindings are kept so the observers can update their badges and text.
     */
    public ConversationItemBinding systemPushItem;
    public ChatListAdapter conversationAdapter;
    public ConversationItemBinding inviteRecordItem;

    @Override
    public void initData() {
        // Only pull-to-refresh is used; the conversation list is not paged.
        binding.rootView.setEnableLoadMore(false);
        ImRefreshLiveData.getInstance().observe(getViewLifecycleOwner(), v2TIMConversationResults -> {
            // Each result replaces the whole conversation list; the headers are separate from the
            // data and stay.
            conversationAdapter.setNewData(v2TIMConversationResults.getAllConversationList());
            showContent();
            binding.rootView.finishRefresh();
        });
        // SYS_PUSH drives the system push badge and BIND_COUNT drives the invite record badge.
        viewModel.getUnReadCount().observe(this, unReadCount -> {
            systemPushItem.redPoint.setBadgeCount(unReadCount.getSYS_PUSH());
            inviteRecordItem.redPoint.setBadgeCount(unReadCount.getBIND_COUNT());
        });
        ((HomeRepository) viewModel.model).getMyTrends().observe(this, myTrendsBean -> {
            // The total check guards get(0), so an empty result leaves the header text as it was.
            if (myTrendsBean.getTotal() > 0) {
                systemPushItem.text.setText(myTrendsBean.getRecords().get(0).getTitle());
                systemPushItem.time.setText(DateUtils.formatChatTime(myTrendsBean.getRecords().get(0).getCreateTime()));
            }
        });
        viewModel.loadSysPushTrends();
    }

    @Override
    public void initView2() {
        binding.rootView.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        conversationAdapter = new ChatListAdapter();
        conversationAdapter.setOnItemClickListener(this);
        conversationAdapter.setOnItemLongClickListener(this);
        // Each header row has its own click listener, so the adapter's item click and long click
        // handlers only serve conversation rows.
        systemPushItem = ConversationItemBinding.inflate(LayoutInflater.from(activity));
        systemPushItem.getRoot().setOnClickListener(v -> BaseFragment.startActivity(activity, SystemPushActivity.class));
        systemPushItem.avatar.setImageResource(R.mipmap.system_push_avatar);
        systemPushItem.nickName.setText("系统推送");
        // Headers are added in order, so system push sits above invite records.
        conversationAdapter.addHeaderView(systemPushItem.getRoot());
        inviteRecordItem = ConversationItemBinding.inflate(LayoutInflater.from(activity));
        inviteRecordItem.getRoot().setOnClickListener(v -> BaseFragment.startActivity(activity, BindingBackActivity.class));
        inviteRecordItem.avatar.setImageResource(R.mipmap.invite_record_avatar);
        inviteRecordItem.nickName.setText("邀请记录");
        conversationAdapter.addHeaderView(inviteRecordItem.getRoot());
        binding.recyclerView.setAdapter(conversationAdapter);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The three reloads run independently; the spinner stops only when the conversation list
        // arrives.
        viewModel.refreshUnReadCount();
        viewModel.loadSysPushTrends();
        ImRefreshLiveData.getInstance().loadConversations();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatActivity.startChat(activity, conversationAdapter.getData().get(position).getUserID());
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The peer's display name fills the confirmation message; the title is left empty.
        String name = conversationAdapter.getData().get(position).getShowName();
        ConfirmPopup confirmPopup = new ConfirmPopup(activity);
        confirmPopup.setTitleAndMessage("", String.format("确定要删除与 %s 的会话吗？", name));
        // Deletion waits for the confirm button; the position is the one captured at long-press
        // time.
        ConfirmPopup.OnConfirmListener confirmListener = () -> deleteConversation2(position);
        confirmPopup.cancelListener = null;
        confirmPopup.confirmListener = confirmListener;
        confirmPopup.setPopupGravity(Gravity.CENTER);
        confirmPopup.showPopupWindow();
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }

    public void deleteConversation2(int position) {
        ImRefreshLiveData liveData = ImRefreshLiveData.getInstance();
        String conversationID = conversationAdapter.getData().get(position).getConversationID();
        // The conversation id is looked up by position, and the callback gets the live data and
        // that id.
        V2TIMManager.getConversationManager().deleteConversation(conversationID, new ConversationRemoveCallback(liveData, conversationID));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unread badges are refreshed each time the tab resumes, not only on pull-to-refresh.
        viewModel.refreshUnReadCount();
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // The view model is scoped to the host activity rather than this fragment.
        return activity;
    }
}
