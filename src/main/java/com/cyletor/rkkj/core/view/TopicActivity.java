/*
 * Shows one topic: a header with the topic's details and a follow button, above a paged,
 * pull-to-refresh list of posts under that topic. initData wires the scroll, refresh and click
 * listeners and the adapter. initView registers observers on the view model's topic details and on
 * the repository's post list and follow result, then requests the details and page 1. The page and
 * totalPages fields are shared by the post observer, onLoadMore and onRefresh. The follow button
 * passes the current attention flag to focusTopic, and a true follow result flips that flag and
 * re-posts the same details object so the header redraws.
 */
package com.cyletor.rkkj.core.view;

import com.cyletor.rkkj.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.TopicAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.ShowTimeLists2;
import com.cyletor.rkkj.core.data.ShowTimeRepository2;
import com.cyletor.rkkj.core.vm.ShowTimeViewModel2;
import com.cyletor.rkkj.custom.SimpleDecoration;
import com.cyletor.rkkj.databinding.TopicActBinding;
import com.google.android.material.appbar.AppBarLayout;

import app.context.AppSettings;
import app.callback.ItemsListener;
import app.common.DateUtils;
import app.common.ImageViewerBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TopicActivity extends BaseActivity<ShowTimeViewModel2, TopicActBinding> implements OnLoadMoreListener, OnRefreshListener, BaseQuickAdapter.OnItemClickListener, ItemsListener {
    public String topicId;
    public AppBarLayout.OnOffsetChangedListener offsetListener;
    public TopicAdapter adapter;
    public int page = 1;
    public int totalPages = 0;

    /**
     * The id travels as the "topicId" extra, the same key initData reads it back with.
     */
    public static void startTopicActivity(Context context, String topicId) {
        Intent intent = new Intent(context, TopicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("topicId", topicId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public boolean useDarkStatusFont() {
        return false;
    }

    @Override
    public void initData(Bundle bundle) {
        topicId = getStringExtra("topicId");
        // verticalOffset is 0 when the app bar is expanded and goes negative as it collapses. With
        // a scroll range of 300, an offset of -300 gives 300 >= 300, so the font turns dark, and
        // -120 turns it back. The isStatusBarDarkFont checks make it switch only when the state
        // changes, not on every scroll step.
        offsetListener = (appBarLayout, verticalOffset) -> {
            if (-verticalOffset >= appBarLayout.getTotalScrollRange()) {
                if (!isStatusBarDarkFont()) {
                    setStatusBarDarkFont(true);
                }
            } else if (isStatusBarDarkFont()){
                setStatusBarDarkFont(false);
            }
        };
        binding.appBarLayout.addOnOffsetChangedListener(offsetListener);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new TopicAdapter();
        // Image taps inside a post come back to this activity through onItems.
        adapter.listener = this;
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // The gap between posts is 32 given in mm units, converted to pixels by AutoSizeUtils.
        binding.recyclerView.addItemDecoration(new SimpleDecoration(this, AutoSizeUtils.mm2px(this, 32f), RecyclerView.VERTICAL));
        binding.status.setOnClickListener(v -> {
           //关注或取消关注
            if (viewModel.getTopicDetails2().getValue() != null) {
                // The current attention flag goes along so the view model can pick follow or
                // unfollow; taps before the details arrive do nothing, since the value is still
                // null.
                viewModel.focusTopic(viewModel.getTopicDetails2().getValue().isIsAttention(), topicId);
            }
        });
        binding.release.setOnClickListener(v -> ReleaseShowAct.start(this));
    }

    @Override
    public void initView() {
        // The loading state ends only in the details observer, so the screen stays on loading
        // until the topic details arrive.
        showLoading();
        viewModel.getTopicDetails2().observe(this, topicDetailsBean -> {
            // Button text, colour and background follow the attention flag, so re-posting the
            // details after a follow result redraws the button.
            if (topicDetailsBean.isIsAttention()) {
                binding.status.setText("已关注");
                binding.status.setTextColor(CommonUtils.getColor(R.color.text_attention));
                binding.status.setBackgroundResource(R.drawable.ffffff_8);
            } else {
                binding.status.setText("+关注");
                binding.status.setTextColor(CommonUtils.getColor(R.color.white_text));
                binding.status.setBackgroundResource(R.drawable.bt_00ce9f_8);
            }
            CommonUtils.loadImage(topicDetailsBean.getImageUrl(), binding.backGround);
            CommonUtils.loadAvatar(topicDetailsBean.getUserBaseInfo().getAvatarImg(), binding.avatar);
            binding.topicName.setText(String.format("# %s #", topicDetailsBean.getTopicName()));
            binding.toolbarTitle.setText(String.format("# %s #", topicDetailsBean.getTopicName()));
            binding.createName.setText(String.format("创建者  %s", topicDetailsBean.getUserBaseInfo().getNikeName()));
            binding.countTime.setText(String.format("%s条讨论  |  最新更新于 %s", topicDetailsBean.getShowNumber(), DateUtils.formatChatTime(topicDetailsBean.getLastUpdateTime())));
            showContent();
        });
        ((ShowTimeRepository2) viewModel.model).getShowTimesMd().observe(this, showTimeLists2 -> {
            // A missing reply or page stops the spinners and steps the page counter back, so the
            // same page is asked for again on the next load more.
            if(showTimeLists2 == null || showTimeLists2.getPage() == null) {
                AppSettings.showLongToast("暂无内容");
                // The counter never goes below 1, so a failed first page leaves it at 1.
                if (page > 1) {
                    page--;
                }
            } else {
                // totalPages from the reply is the bound onLoadMore checks against.
                totalPages = showTimeLists2.getPage().getPages();
                // Page 1 (first load or refresh) replaces the list; any later page is appended.
                if (showTimeLists2.getPage().getCurrent() == 1) {
                    adapter.setNewData(showTimeLists2.getPage().getRecords());
                } else {
                    adapter.addData(showTimeLists2.getPage().getRecords());
                }
            }
            // Both spinners are stopped on every reply, whichever of refresh or load more started
            // it.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        ((ShowTimeRepository2) viewModel.model).getFocusTopic().observe(this, aBoolean -> {
            // Only a true result toggles the flag; setValue with the same object re-runs the
            // details observer so the button updates.
            if (aBoolean) {
                if (viewModel.getTopicDetails2().getValue() != null) {
                    viewModel.getTopicDetails2().getValue().setIsAttention(!viewModel.getTopicDetails2().getValue().isIsAttention());
                    viewModel.getTopicDetails2().setValue(viewModel.getTopicDetails2().getValue());
                }
            }
        });
        // The details request carries the logged-in user's access token and the topic id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        map.put("topicId", topicId);
        ((ShowTimeRepository2) viewModel.model).getTopicDetails(map);
        viewModel.loadShowsByTopic(topicId, page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With page 2 and totalPages 3 this asks for page 3; at page 3 it ends with no more data.
        // Before any reply totalPages is 0, so load more ends at once.
        if (page < totalPages) {
            page++;
            viewModel.loadShowsByTopic(topicId, page);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the reply's current page 1, so the observer replaces the list
        // rather than appending.
        page = 1;
        totalPages = 0;
        viewModel.loadShowsByTopic(topicId, page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (offsetListener != null) {
            binding.appBarLayout.removeOnOffsetChangedListener(offsetListener);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to a post record and its show number opens the detail screen; the
        // lookup uses the adapter field, not the parameter.
        ShowTimeDetailActivity2.launch(this, ((ShowTimeLists2.PageBean.RecordsBean) this.adapter.getData().get(position)).getShowNo());
    }

    @Override
    public void onItems(List<String> urls, int position) {
        // The builder is a shared singleton, so position and list are set just before start. The
        // cast needs the listener to pass an ArrayList, or it throws ClassCastException.
        ImageViewerBuilder builder = ImageViewerBuilder.Holder.INSTANCE;
        builder.position = position;
        builder.imageList = (ArrayList<String>) urls;
        builder.start(this);
    }
}
