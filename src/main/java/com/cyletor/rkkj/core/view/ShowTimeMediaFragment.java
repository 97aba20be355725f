/*
 * Plays show videos in a vertical one-per-page list, with one shared player that moves to
 * whichever page is selected. The list starts from a single show detail and is then extended with
 * next videos requested using the records it already holds. Page selection from the layout manager
 * sets currentPosition and attaches the player; comment submission and the comment-count update
 * read that position. Lifecycle callbacks pause, resume and destroy the player, using the
 * isBuffering flag kept by the player event handler.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.OrientationHelper;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.ijk.cus.ViewPagerLayoutManager;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.ListPlayerAdapter;
import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.bean.ShowTimeLists2;
import com.cyletor.rkkj.core.vm.ShowTimeViewModel2;
import com.cyletor.rkkj.custom.bottomsheet.ShowTimeMediaComment;
import com.cyletor.rkkj.databinding.ListPlayerBinding;
import com.cyletor.rkkj.databinding.MeidaBottomBinding;

import app.context.AppSettings;
import app.ui.popup.CommentPopup;
import app.ui.popup.ToastPopup;
import com.kk.taurus.avplayer.play.ReceiverGroupManager;
import app.base.MarkerCallback;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ShowTimeMediaFragment extends BaseFragment<ShowTimeViewModel2, ListPlayerBinding> implements MarkerCallback, BaseQuickAdapter.OnItemChildClickListener {
    public RelationAssist player;
    public ListPlayerAdapter adapter;
    public boolean isBuffering;
    public int currentPosition;
    public CommentPopup commentDialog;

    /**
     * Hands the hosting activity to the base class as the store owner instead of the fragment.
     */
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return activity;
    }

    @Override
    public void initView() {
        // The -1 position matches the value the comment popup passes below, so those results bump
        // the reply count of the record at currentPosition and the text of the view tagged
        // "commentCount".
        viewModel.getWriteComment2().observe(getViewLifecycleOwner(), mediaWriteComment -> {
            if (mediaWriteComment.getPosition() == -1) {
                AppSettings.showLongToast("评论成功");
                adapter.getData().get(currentPosition).setReplyCount(adapter.getData().get(currentPosition).getReplyCount() + 1);
                ((TextView) binding.recyclerView.findViewWithTag("commentCount")).setText(String.valueOf(adapter.getData().get(currentPosition).getReplyCount()));
            }
        });
        // The show detail is added first, then next videos are requested for the "all" category
        // with the whole current list passed along.
        viewModel.getShowDetail2().observe(getViewLifecycleOwner(), pageBean -> {
            adapter.addData(pageBean);
            viewModel.nextLookShow("all", adapter.getData());
        });
        viewModel.model.getNextVideo().observe(getViewLifecycleOwner(), pageBeans -> {
            // A null or empty batch adds nothing.
            if (pageBeans == null || pageBeans.isEmpty())
                return;
            adapter.addData(pageBeans);
        });
    }

    @Override
    public void initData(Bundle bundle) {
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> activity.finish());
        }
        // One player serves all pages; attachPlayer moves it into the selected page's container.
        player = new RelationAssist(activity);
        player.setEventAssistHandler(playerListener);
        ReceiverGroup receiverGroup = ReceiverGroupManager.get().getReceiverGroup(activity);
        player.setReceiverGroup(receiverGroup);
        player.getSuperContainer().setBackgroundColor(CommonUtils.getColor(R.color.tab_normal_bg));

        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(activity, OrientationHelper.VERTICAL);
        // Pages the layout manager settles on are reported to onPageSelected.
        layoutManager.onViewPagerListener = this;
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ListPlayerAdapter(s -> {
            TopicActivity.startTopicActivity(activity, s);
        });
        adapter.setOnItemChildClickListener(this);
        MeidaBottomBinding bottomBinding = MeidaBottomBinding.inflate(LayoutInflater.from(activity));
        // The footer sits after the last record, so its page index equals the data size, which
        // onPageSelected skips.
        adapter.addFooterView(bottomBinding.getRoot());
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.like_layout:
                ShowTimeLists2.PageBean.RecordsBean bean = this.adapter.getData().get(position);
                // The stored flag is flipped, the new state goes out through likeShow, then the
                // record's flag and count are updated locally and the view tagged "like" gets the
                // matching icon.
                boolean result = bean.isIsMyFavor();
                //记录相反
                result = !result;
                viewModel.likeShow(result ? 1 : 0, this.adapter.getData().get(currentPosition).getShowNo());
                if (!result) {
                    bean.setIsMyFavor(false);
                    bean.setFavorCount(bean.getFavorCount() - 1);
                } else {
                    ToastPopup popup = ToastPopup.getInstance();
                    popup.showFavoriteIcon();
                    popup.verticalGap = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 20f);
                    popup.showNear(view);
                    bean.setIsMyFavor(true);
                    bean.setFavorCount(bean.getFavorCount() + 1);
                }
                ((ImageView) binding.recyclerView.findViewWithTag("like")).setImageResource(bean.isIsMyFavor() ? R.drawable.icon_zan_line : R.drawable.icon_zan_line_no_white);
                break;
            case R.id.tv_ner_count:
                //点击评论
                if (commentDialog == null)
                    commentDialog = new CommentPopup(activity);
                // The popup is created once and reused, but its listener is replaced on each tap;
                // a submission writes a comment on the show at currentPosition with position -1,
                // which the observer in initView picks up.
                commentDialog.listener = new CommentPopup.OnCommentSubmitListener() {
                    @Override
                    public void onSubmit(String comment) {
                        viewModel.writeComment(ShowTimeMediaFragment.this.adapter.getData().get(currentPosition).getShowNo(), null, comment, -1);
                    }

                    @Override
                    public void dismiss() {

                    }
                };
                commentDialog.setPopupGravity(Gravity.BOTTOM);
                commentDialog.setFocusableInput(true);
                commentDialog.showPopupWindow();
                break;
            case R.id.comment_layout://评论列表
                // A new comment sheet is made for each tap, aimed at the tapped record's show
                // number.
                ShowTimeMediaComment commentFragment = new ShowTimeMediaComment();
                commentFragment.targetId = ShowTimeMediaFragment.this.adapter.getData().get(position).getShowNo();
                commentFragment.show(getChildFragmentManager(), "videoComment");
                break;
            case R.id.user_layout://跳转个人主页
                PersonalActivity.start(activity, ShowTimeMediaFragment.this.adapter.getData().get(position).getShowUserId());
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 6: playback completed
        if (player.getState() == 6) {
            return;
        }
        // A player in a playback state is paused so it can resume where it was; any other is
        // stopped.
        if (player.isInPlaybackState()) {
            player.pause();
        } else {
            player.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player.getState() == 6) {
            return;
        }
        // While buffering, resume is skipped; a player not in a playback state restarts from
        // position 0.
        if (player.isInPlaybackState()) {
            if (!isBuffering) {
                player.resume();
            }
        } else {
            player.rePlay(0);
        }
    }

    public OnAssistPlayEventHandler playerListener = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay o, int what, Bundle bundle) {
            AssistPlay player = (AssistPlay) o;
            super.onAssistHandle(player, what, bundle);
            switch (what) {
                // The first two event codes set and clear isBuffering, which onResume reads; the
                // third stops the player.
                case -66001:
                    isBuffering = true;
                    break;
                case -66003:
                    isBuffering = false;
                    break;
                case -111:
                    player.stop();
                    break;
            }
        }

        @Override
        public void requestRetry(AssistPlay player, Bundle bundle) {
            // Replays from the position stored under "int_data", or from 0 when no bundle is
            // given.
            int currentPosition = 0;
            if (bundle != null) {
                currentPosition = bundle.getInt("int_data");
            }
            player.rePlay(currentPosition);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RelationAssist player = this.player;
        // The player is released with the view; it is created again only in initData.
        player.destroy();
    }

    /** The page the list rests on: it becomes the current one and its video plays. */
    @Override
    public void onPageSelected(int position, View page) {
        if (position >= adapter.getData().size()) return; // the footer
        // currentPosition is what the comment submission and the comment-count update read.
        currentPosition = position;
        attachPlayer(page.findViewById(R.id.video_layout), adapter.getData().get(position));
    }

    public final void attachPlayer(FrameLayout container, ShowTimeLists2.PageBean.RecordsBean data) {
        RelationAssist player = this.player;
        // The render is rebuilt on every attach.
        player.attachContainer(container, true);
        // Each selection sets the record's video and starts it at 0, so returning to a page plays
        // it from the start.
        this.player.setDataSource(new DataSource(data.getVideo()));
        this.player.rePlay(0);
    }
}
