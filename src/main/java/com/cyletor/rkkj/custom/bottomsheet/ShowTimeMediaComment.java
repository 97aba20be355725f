/*
 * A bottom sheet that pages through the comments for targetId and supports replying, liking and
 * opening a user's profile. initViews observes two view-model streams. Loaded pages replace or
 * extend the adapter data depending on the page number, and written replies are inserted at the
 * front of their parent comment's children. onPrepareView resets paging and loads page 1 on each
 * dialog creation, and onLoadMore requests further pages until totalPages is reached. targetId
 * must be set before showing, because every load and like sends it.
 */
package com.cyletor.rkkj.custom.bottomsheet;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.ShowTimeDetailAdapter;
import com.cyletor.rkkj.bean.ShowTimeComment;
import com.cyletor.rkkj.core.data.ShowTimeRepository2;
import com.cyletor.rkkj.core.view.PersonalActivity;
import com.cyletor.rkkj.core.vm.ShowTimeViewModel2;
import com.cyletor.rkkj.databinding.CommentMediaBinding;

import app.context.AppSettings;
import app.ui.popup.CommentPopup;
import app.ui.popup.ToastPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @desciption: 展示栏目评论底部弹窗
 */

public class ShowTimeMediaComment extends BaseBottomSheetFrag implements BaseQuickAdapter.OnItemChildClickListener,
        OnLoadMoreListener {

    public CommentMediaBinding binding;
    public ShowTimeViewModel2 viewModel;

    public String targetId;                                    // 留言目标ID
    public ShowTimeDetailAdapter commentAdapter;               // 留言Adapter

    public CommentPopup replyPopup;
    /**
     * pageIndex is the last requested 1-based page. totalPages comes from the latest response and
     * stays 0 until one arrives, so an earlier load-more ends with no more data.
     */
    public int pageIndex = 1, totalPages = 0;

    @Override
    public View createContentView() {
        binding = CommentMediaBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void onPrepareView() {
        pageIndex = 1;
        totalPages = 0;
        viewModel.loadComments(targetId, pageIndex);
    }

    @Override
    public void initViews() {
        // Scoped to this fragment. It is created in initViews, which runs before the first
        // onPrepareView uses it.
        viewModel = new ViewModelProvider(this).get(ShowTimeViewModel2.class);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The panel is fixed at two thirds of the screen height.
        lp.height = CommonUtils.getScreenHeight() * 2 / 3;
        binding.rootView.setLayoutParams(lp);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.close.setOnClickListener(v -> hideSheet(false));
        binding.smartRefresh.setOnLoadMoreListener(this);
        binding.smartRefresh.setEnableNestedScroll(false);
        binding.recyclerView.setLayoutManager(manager);
        ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        commentAdapter = new ShowTimeDetailAdapter(this::showReplyDialog);
        commentAdapter.setOnItemChildClickListener(this);
        binding.recyclerView.setAdapter(commentAdapter);
        ((ShowTimeRepository2) viewModel.model).getShowComment().observe(this, model -> {
            totalPages = model.getPages();
            if (model.getRecords() == null || model.getRecords().size() == 0) {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.count.setText(String.format("%s 条评论", 0));
            } else {
                binding.emptyView.setVisibility(View.GONE);
                binding.count.setText(String.format("%s 条评论", model.getTotal()));
                if (model.getCurrent() == 1) {
                    commentAdapter.setNewData(model.getRecords());
                } else {
                    commentAdapter.addData(model.getRecords());
                }
            }
            binding.smartRefresh.finishLoadMore();
        });
        // The written reply carries the adapter position of its parent row, set through
        // ReplyListener. A missing children list is created, the reply goes first so the newest
        // shows on top, and only that row is redrawn.
        viewModel.getWriteComment2().observe(this, model ->{
            if (((ShowTimeComment) commentAdapter.getData().get(model.getPosition())).getChildren() == null) {
                // 添加一个空子节点列表
                ((ShowTimeComment) commentAdapter.getData().get(model.getPosition())).setChildren(new ArrayList<>());
            }
            ((ShowTimeComment) commentAdapter.getData().get(model.getPosition())).getChildren()
                    .add(0, model);
            commentAdapter.notifyItemChanged(model.getPosition());
        });
    }

    /**
     * 文章留言回调
     *
     * @param pos
     *         被留言的位置
     */
    public final void showReplyDialog(String replyName, String replyNo, int pos) {
        // Created lazily and reused. Each call sets the reply target, clears old text and installs
        // a new ReplyListener holding replyNo and pos.
        if (replyPopup == null) {
            replyPopup = new CommentPopup(activity);
            replyPopup.anchorView = contentView;
        }
        replyPopup.replyTo = replyName;
        replyPopup.initialText = null;
        replyPopup.listener = new ReplyListener(this, replyNo, pos);
        replyPopup.setPopupGravity(Gravity.BOTTOM);
        replyPopup.setOutSideDismiss(true);
        replyPopup.showPopupWindow();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: pageIndex 2 with totalPages 3 loads page 3; the next call finds 3 < 3 false and
        // reports no more data.
        if (pageIndex < totalPages) {
            pageIndex++;
            viewModel.loadComments(targetId, pageIndex);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.reply:
                String replyName = ((ShowTimeComment) adapter.getData().get(position)).getReplyUserName();
                String replyNo = ((ShowTimeComment) adapter.getData().get(position)).getReplyNo();
                // 评论一级评论
                showReplyDialog(replyName, replyNo, position);
                break;

            case R.id.user_image:
                // 跳转个人中心页
                PersonalActivity.start(activity, ((ShowTimeComment) adapter.getData().get(position)).getReplyUserId());
                break;
            case R.id.like:
                ShowTimeComment comment = (ShowTimeComment) adapter.getData().get(position);
                // Method 0 removes a like the user already gave, and 1 adds one. The local flag
                // and count change by one straight after the request, without waiting for its
                // result; only a like shows the favourite toast, 20 mm above the button.
                int method = comment.isIsMyFavor() ? 0 : 1;
                viewModel.likeComment(method, comment.getReplyNo(), targetId);
                if (method == 0) {
                    comment.setIsMyFavor(false);
                    comment.setFavorCount(comment.getFavorCount() - 1);
                } else {
                    ToastPopup toastPopup = ToastPopup.getInstance();
                    toastPopup.showFavoriteIcon();
                    toastPopup.verticalGap = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 20);
                    toastPopup.showNear(view);
                    comment.setIsMyFavor(true);
                    comment.setFavorCount(comment.getFavorCount() + 1);
                }
                // Redraws just this row so the new like state and count appear.
                adapter.notifyItemChanged(position);
                break;
        }
    }
}
