/*
 * Shows one show post with its comment list, using a view model shared with the activity. The post
 * detail fills the toolbar, the image pager and a header view above the comments, and then starts
 * loading comment page 1. Comment pages arrive through the repository's LiveData: page 1 replaces
 * the list and later pages are appended, while refresh and load-more move currentPage against
 * totalPages. Writing, replying and liking go through the view model; likes change the row at
 * once, and new comments are inserted when the write result is posted. The header takes adapter
 * position 0, so data index i is adapter position i + 1 throughout.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.context.AppSettings;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.ShowTimeDetailAdapter;
import com.cyletor.rkkj.adapter.ViewPager2FragmentAdapter;
import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.bean.ShowTimeComment;
import com.cyletor.rkkj.core.data.ShowTimeRepository2;
import com.cyletor.rkkj.core.vm.ShowTimeViewModel2;
import com.cyletor.rkkj.custom.ShowTimeHeaderView;
import com.cyletor.rkkj.databinding.ShowTimeTextBinding;
import com.google.android.material.appbar.AppBarLayout;

import app.ui.popup.CommentPopup;
import app.ui.popup.ToastPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ShowTimeTextFragment extends BaseFragment<ShowTimeViewModel2, ShowTimeTextBinding> implements BaseQuickAdapter.OnItemChildClickListener, OnLoadMoreListener, OnRefreshListener {

    public ShowTimeDetailAdapter commentAdapter;
    /**
     * Last page requested; refresh resets it to 1.
     */
    public int currentPage = 1;
    /**
     * Page count from the latest comment response; it is 0 until one arrives, so load-more before
     * then reports no more data.
     */
    public int totalPages = 0;
    /**
     * Set from the post detail and sent with every comment load, write and like, so it is null
     * until the detail has been observed.
     */
    public String showNo;
    /**
     * Kept so onDestroyView can remove the listener that was added to the app bar.
     */
    public AppBarLayout.OnOffsetChangedListener offsetListener;
    //评论弹窗
    public CommentPopup commentDialog;

    public ShowTimeHeaderView headerView;

    /**
     * Reuses one popup and re-points its hint and submit callback on each call. position is -1 for
     * a top-level comment, or the parent comment's adapter position, which the write observer maps
     * back to data index position - 1.
     */
    public final void showReplyDialog(String contentHint, String replyNo, int position) {
        if (commentDialog == null) {
            commentDialog = new CommentPopup(activity);
        }
        commentDialog.replyTo = contentHint;
        commentDialog.initialText = null;
        commentDialog.listener = new CommentPopup.OnCommentSubmitListener() {
            @Override
            public void onSubmit(String content) {
                // The result returns through getWriteComment2, carrying position back to the
                // observer in initView.
                viewModel.writeComment(showNo, replyNo, content, position);
            }

            @Override
            public void dismiss() {
            }
        };
        commentDialog.setPopupGravity(Gravity.BOTTOM);
        commentDialog.setBackPressEnable(true);
        commentDialog.showPopupWindow();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with totalPages 3, pages 2 and 3 are requested; at currentPage 3 the footer is
        // told there is no more data.
        if (currentPage < totalPages) {
            currentPage++;
            viewModel.loadComments(showNo, currentPage);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging so that the page-1 response replaces the list through setNewData.
        currentPage = 1;
        totalPages = 0;
        viewModel.loadComments(showNo, currentPage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when the post has no images, because the listener is only created in that case.
        if (offsetListener != null) {
            binding.appBarLayout.removeOnOffsetChangedListener(offsetListener);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.reply:
                // Passes position + 1, the tapped comment's adapter position, because the header
                // sits at 0.
                showReplyDialog(((ShowTimeComment) adapter.getData().get(position)).getReplyUserName(), ((ShowTimeComment) adapter.getData().get(position)).getReplyNo(), position + 1);
                break;
            case R.id.like:
                ShowTimeComment bean = (ShowTimeComment) adapter.getData().get(position);
                // 0 withdraws an existing like and 1 adds one; the bean is updated locally right
                // after the request is sent, not from a response.
                int type = bean.isIsMyFavor() ? 0 : 1;
                viewModel.likeComment(type, bean.getReplyNo(), showNo);
                if (type == 0) {
                    bean.setIsMyFavor(false);
                    bean.setFavorCount(bean.getFavorCount() - 1);
                } else {
                    ToastPopup toastPopup = ToastPopup.getInstance();
                    toastPopup.showFavoriteIcon();
                    // Sets the popup's vertical gap to 20 mm, converted to pixels, before it is
                    // shown next to the tapped view.
                    toastPopup.verticalGap = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 20f);
                    toastPopup.showNear(view);
                    bean.setIsMyFavor(true);
                    bean.setFavorCount(bean.getFavorCount() + 1);
                }
                // position + 1 again skips the header row.
                adapter.notifyItemChanged(position + 1);
                break;

            case R.id.user_image:
                PersonalActivity.start(activity, ((ShowTimeComment) adapter.getData().get(position)).getReplyUserId());
                break;
        }
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Scopes the view model to the activity, so this fragment shares one instance with its
        // activity.
        return activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //返回
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        // Null-checked because the layout may lack a toolbar with this id.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> activity.finish());
        }
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        //评价输入
        binding.comment.setOnClickListener(v -> {
            // -1 marks a top-level comment, which is inserted at the top of the list.
            showReplyDialog(null, null, -1);
        });

        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        //设置适配器
        commentAdapter = new ShowTimeDetailAdapter(this::showReplyDialog);

        //创建头部View
        headerView = new ShowTimeHeaderView(activity);
        // 基本操作
        commentAdapter.setOnItemChildClickListener(this);
        // Added before setAdapter, so the header holds adapter position 0 from the start.
        commentAdapter.addHeaderView(headerView);
        binding.recyclerView.setAdapter(commentAdapter);
        DefaultItemAnimator animator = (DefaultItemAnimator) binding.recyclerView.getItemAnimator();
        // Turns off change animations so that notifyItemChanged after a like or reply redraws the
        // row without a cross-fade; the cast assumes the default item animator is still installed.
        animator.setSupportsChangeAnimations(false);
    }

    /**
     * Registers three observers, all bound to the view lifecycle.
     */
    @Override
    public void initView() {
        ((ShowTimeViewModel2) viewModel).getShowDetail2().observe(getViewLifecycleOwner(), bean -> {
            // Stored first because paging, commenting and liking all read it.
            showNo = bean.getShowNo();
            binding.toolbarImg.setOnClickListener(onClick -> PersonalActivity.start(activity, bean.getShowUserId()));
            CommonUtils.loadImage(bean.getShowUserPortrait(), binding.toolbarImg);
            binding.toolbarText.setText(bean.getShowUserName());
            // With no images, the image area and its divider are hidden and the toolbar keeps its
            // dark style.
            if (bean.getImages() == null || bean.getImages().size() == 0) {
                binding.imageLayout.setVisibility(View.GONE);
                binding.alphaLine.setVisibility(View.GONE);
                binding.toolbarText.setTextColor(CommonUtils.getColor(R.color.black));
                binding.toolbar.setBlack();
            } else {
                // Once the app bar has scrolled at least the image height (222 mm in px), the
                // toolbar text turns black and the status bar gets dark icons; below that height
                // the text reverts to white. The status bar is only switched when its state
                // differs, and the host must be ShowTimeDetailActivity2.
                offsetListener = (appBarLayout, verticalOffset) -> {
                    //最大偏移距离应该为顶部图片的高度，
                    if (-verticalOffset >= AutoSizeUtils.mm2px(AppSettings.getAppContext(), 222f)) {
                        binding.toolbarText.setTextColor(CommonUtils.getColor(R.color.black));
                        if (!((ShowTimeDetailActivity2) activity).isStatusBarDarkFont()) {
                            ((ShowTimeDetailActivity2) activity).setStatusBarDarkFont(true);
                        }
                    } else {
                        binding.toolbarText.setTextColor(CommonUtils.getColor(R.color.white));
                        if (((ShowTimeDetailActivity2) activity).isStatusBarDarkFont()) {
                            ((ShowTimeDetailActivity2) activity).setStatusBarDarkFont(false);
                        }
                    }
                };
                binding.appBarLayout.addOnOffsetChangedListener(offsetListener);
                binding.imageLayout.setVisibility(View.VISIBLE);
                binding.alphaLine.setVisibility(View.VISIBLE);
                binding.imageViewPager.setAdapter(new ViewPager2FragmentAdapter(getChildFragmentManager(), getLifecycle()));
                binding.imageViewPager.setNewData((ArrayList) bean.getImages());
            }
            //头部数据
            headerView.bindData(bean, topic -> TopicActivity.startTopicActivity(activity, topic));
            // Starts the comment list with currentPage, which is 1 on the first load.
            viewModel.loadComments(bean.getShowNo(), currentPage);
        });
        ((ShowTimeRepository2) viewModel.model).getShowComment().observe(getViewLifecycleOwner(), bean -> {
            // Read before the empty check so that load-more still knows the page count when a page
            // has no records.
            totalPages = bean.getPages();
            // An empty page only shows the header's empty message; rows already in the adapter
            // stay.
            if (bean.getRecords() == null || bean.getRecords().size() == 0) {
                headerView.showEmptyComment();
            } else {
                headerView.hideEmptyComment();
                // Page 1 replaces the list (first load or refresh); later pages are appended.
                if (bean.getCurrent() == 1) {
                    commentAdapter.setNewData(bean.getRecords());
                } else {
                    commentAdapter.addData(bean.getRecords());
                }
            }
            // Both are finished on every response, since one observer serves refresh and
            // load-more.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        viewModel.getWriteComment2().observe(getViewLifecycleOwner(), item -> {
            headerView.hideEmptyComment();
            // -1 inserts a new top-level comment at data index 0. Otherwise position is the
            // parent's adapter position; for example, 3 names data item 2, whose children list is
            // created if missing and receives the reply at its front.
            if (item.getPosition() == -1) {
                commentAdapter.addData(0, item);
            } else {
                if (((ShowTimeComment) commentAdapter.getData().get(item.getPosition() - 1)).getChildren() == null) {
                    ((ShowTimeComment) commentAdapter.getData().get(item.getPosition() - 1)).setChildren(new ArrayList<>());
                }

                ((ShowTimeComment) commentAdapter.getData().get(item.getPosition() - 1)).getChildren().add(0, item);
                // Notifies the adapter position itself, which already counts the header.
                commentAdapter.notifyItemChanged(item.getPosition());
            }
        });
    }
}
