/*
 * Shows one show's detail: a collapsing app bar with an image pager, a header view, and a paged
 * comment list with pull-to-refresh and load-more. initView wires the views and listeners.
 * initData registers LiveData observers and then requests the detail and the first comment page.
 * page, totalPages and refreshing are shared between onRefresh, onLoadMore and the comment
 * observer to decide whether a page replaces or extends the list. New comments and replies arrive
 * through writeComment and are inserted locally. Comment likes are applied to the row as soon as
 * the request is sent.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.ShowTimeDetailAdapter;
import com.cyletor.rkkj.adapter.ViewPager2FragmentAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.ShowTimeComment;
import com.cyletor.rkkj.bean.ShowTimeDetail;
import com.cyletor.rkkj.core.data.ShowTimeRepository;
import com.cyletor.rkkj.core.vm.ShowTimeViewModel;
import com.cyletor.rkkj.custom.ShowTimeHeaderView;
import com.cyletor.rkkj.databinding.ShowTimeDetailBinding;
import com.google.android.material.appbar.AppBarLayout;

import app.context.AppSettings;
import app.ui.popup.CommentPopup;
import app.ui.popup.ToastPopup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ShowTimeDetailActivity extends BaseActivity<ShowTimeViewModel, ShowTimeDetailBinding> implements BaseQuickAdapter.OnItemChildClickListener, OnLoadMoreListener, OnRefreshListener {
    public ShowTimeDetailAdapter adapter;
    /**
     * Last requested comment page; starts at 1, is reset by onRefresh and is advanced by
     * onLoadMore.
     */
    public int page = 1;
    public String showNo;
    /**
     * Set only by onRefresh and cleared by the next comment delivery; it tells the comment
     * observer to replace rows instead of appending them.
     */
    public boolean refreshing;
    /**
     * Created on first use in showCommentInput and reused afterwards.
     */
    public CommentPopup inputPopup;
    public ShowTimeHeaderView headerView;
    public com.cyletor.rkkj.custom.bottomsheet.CommentPopup commentPopup;
    /**
     * Page count from the latest comment response; 0 until the first response arrives and again
     * right after a refresh.
     */
    public int totalPages = 0;

    /**
     * Passes showNo as an extra; initView reads it back with getBundleString under the same key.
     */
    public static void start(Context context, String showNo) {
        Intent intent = new Intent(context, ShowTimeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("showNo", showNo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The loading state lasts until a comment page arrives, because only the comment observer
        // calls hideLoading.
        showLoading();
        showNo = getBundleString("showNo");
        // 根据滚动距离切换标题栏颜色
        ((ShowTimeDetailBinding) binding).appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            // The app bar reports negative offsets while collapsing, so -i is the scrolled
            // distance. From 222mm on, the title turns black with dark status-bar icons; below
            // that it is white. The isStatusBarDarkFont checks avoid resetting the status bar on
            // every offset change.
            if (-i >= AutoSizeUtils.mm2px(AppSettings.getAppContext(), 222)) {
                ((ShowTimeDetailBinding) binding).toolbarText.setTextColor(CommonUtils.getColor(R.color.black));
                if (!isStatusBarDarkFont())
                    setStatusBarDarkFont(true);
            } else {
                ((ShowTimeDetailBinding) binding).toolbarText.setTextColor(CommonUtils.getColor(R.color.white));
                if (isStatusBarDarkFont())
                    setStatusBarDarkFont(false);
            }
        });
        // 刷新与加载更多
        ((ShowTimeDetailBinding) binding).refreshLayout.setOnLoadMoreListener(this);
        ((ShowTimeDetailBinding) binding).refreshLayout.setOnRefreshListener(this);
        ((ShowTimeDetailBinding) binding).comment.setOnClickListener(view -> showCommentInput(null, null, -1));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ((ShowTimeDetailBinding) binding).recyclerView.setLayoutManager(layoutManager);
        adapter = new ShowTimeDetailAdapter();
        headerView = new ShowTimeHeaderView(this);
        adapter.setOnItemChildClickListener(this);
        // The header takes adapter position 0, so data index n is shown at row n + 1. This is why
        // the notifyItemChanged calls below add 1.
        adapter.addHeaderView(headerView);
        ((ShowTimeDetailBinding) binding).recyclerView.setAdapter(adapter);
        ((DefaultItemAnimator) ((ShowTimeDetailBinding) binding).recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * 绑定数据
     */
    public final void bindDetail(ShowTimeDetail msg) {
        ((ShowTimeDetailBinding) binding).toolbarImg.setOnClickListener(view -> PersonalActivity.start(this, msg.getShowUserId()));
        CommonUtils.loadAvatar(msg.getShowUserPortrait(), ((ShowTimeDetailBinding) binding).toolbarImg);
        ((ShowTimeDetailBinding) binding).toolbarText.setText(msg.getShowUserName());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((ShowTimeDetailBinding) binding).imageViewPager.getLayoutParams();
        // Without images the pager shrinks to 200mm and gets no adapter. Otherwise it is 750mm and
        // receives the full image list.
        if (msg.getImages() == null || msg.getImages().size() == 0) {
            layoutParams.height = AutoSizeUtils.mm2px(this, 200);
            ((ShowTimeDetailBinding) binding).imageViewPager.setLayoutParams(layoutParams);
        } else {
            layoutParams.height = AutoSizeUtils.mm2px(this, 750);
            ((ShowTimeDetailBinding) binding).imageViewPager.setLayoutParams(layoutParams);
            // This local adapter feeds the image pager and hides the comment list field of the
            // same name inside this block.
            ViewPager2FragmentAdapter adapter = new ViewPager2FragmentAdapter(getSupportFragmentManager(), getLifecycle());
            ((ShowTimeDetailBinding) binding).imageViewPager.setAdapter(adapter);
            ((ShowTimeDetailBinding) binding).imageViewPager.setNewData((ArrayList<String>) msg.getImages());
        }
        headerView.bindData(msg);
    }

    // position 为 -1 时评论秀场本身，否则回复该位置的评论
    public final void showCommentInput(String toComment, String toCommentNo, int position) {
        // The popup is built once and reused, so every per-opening value below must be reset on
        // each call.
        if (inputPopup == null)
            inputPopup = new CommentPopup(this);
        // null for a comment on the show itself, otherwise the name of the user being replied to.
        inputPopup.replyTo = toComment;
        // initialText is cleared on every open because the popup is reused between openings.
        inputPopup.initialText = null;
        // A new listener is set each time so onSubmit captures the reply target and position of this
        // particular opening.
        inputPopup.listener = new CommentPopup.OnCommentSubmitListener() {
            @Override
            public void onSubmit(String content) {
                ((ShowTimeViewModel) viewModel).postComment(showNo, toCommentNo, content, position);
            }

            @Override
            public void dismiss() {
            }
        };
        // Shown at the bottom with the keyboard opened automatically, so the user can type at
        // once.
        inputPopup.setPopupGravity(Gravity.BOTTOM);
        inputPopup.setAutoShowKeyboard(true);
        inputPopup.showPopup();
    }

    @Override
    public void initData() {
        ((ShowTimeRepository) viewModel.model).getShowDetail().observe(this, this::bindDetail);
        ((ShowTimeRepository) viewModel.model).getShowComment().observe(this, msg -> {
            // Taken from every response, so load-more always compares against the latest page
            // count.
            totalPages = msg.getPages();
            // An empty page shows the empty-comment hint and leaves the adapter's rows untouched.
            if (msg.getRecords() == null || msg.getRecords().size() == 0) {
                headerView.showEmptyComment();
            } else {
                headerView.hideEmptyComment();
                // A refresh replaces the list; any other delivery appends as the next page.
                if (refreshing) {
                    adapter.setNewData(msg.getRecords());
                } else {
                    adapter.addData(msg.getRecords());
                }
            }
            // Both finish calls run whichever gesture started the load, so neither indicator stays
            // spinning.
            refreshing = false;
            ((ShowTimeDetailBinding) binding).refreshLayout.finishRefresh();
            ((ShowTimeDetailBinding) binding).refreshLayout.finishLoadMore();
            hideLoading();
        });
        ((ShowTimeRepository) viewModel.model).getWriteComment().observe(this, msg -> {
            headerView.hideEmptyComment();
            // -1 marks a comment on the show itself, which is inserted as the first row; any other
            // value is the data index of the comment being replied to.
            if (msg.getPosition() == -1) {
                adapter.addData(0, msg);
            } else {
                // The children list is created on demand, so the first reply to a comment does not
                // hit a null list.
                if (((ShowTimeComment) adapter.getData().get(msg.getPosition())).getChildren() == null)
                    ((ShowTimeComment) adapter.getData().get(msg.getPosition())).setChildren(new ArrayList<>());
                ((ShowTimeComment) adapter.getData().get(msg.getPosition())).getChildren().add(0, msg);
                // Adds 1 for the header row; the reply is placed first among the parent's
                // children.
                adapter.notifyItemChanged(msg.getPosition() + 1);
            }
        });
        // The detail request carries the logged-in user's access token and this show's number.
        HashMap<String, Object> map = new HashMap<>();
        map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        map.put("showNo", showNo);
        ((ShowTimeRepository) viewModel.model).setShowDetail(map);
        // page is 1 here, so the first delivery lands in the adapter by addData onto an empty
        // list.
        viewModel.loadComments(showNo, page);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.to_comment:
                // Replying to a comment passes its author name, its replyNo and its data index,
                // the index later read from writeComment.
                showCommentInput(((ShowTimeComment) adapter.getData().get(position)).getReplyUserName()
                        , ((ShowTimeComment) adapter.getData().get(position)).getReplyNo(), position);
                break;
            case R.id.off:
                PersonalActivity.start(this, ((ShowTimeComment) adapter.getData().get(position)).getReplyUserId());
                break;
            case R.id.zan:
                ShowTimeComment data = ((ShowTimeComment) adapter.getData().get(position));
                // Toggles the current state: a liked comment sends favor 0, an unliked one sends
                // 1. For example, a liked comment with 5 likes sends 0 and is shown with 4.
                int status = !data.isIsMyFavor() ? 1 : 0;
                HashMap<String, Object> params = new HashMap<>();
                params.put("accessToken", AppSettings.getLoginUser().getAccessToken());
                params.put("showNo", showNo);
                params.put("favor", status);
                params.put("replyNo", data.getReplyNo());
                ((ShowTimeRepository) viewModel.model).setLikeComment(params);
                // The row is updated right away instead of waiting for the response; the favorite
                // toast only plays when a like is added.
                if (status == 0) {
                    data.setIsMyFavor(false);
                    data.setFavorCount(data.getFavorCount() - 1);
                } else {
                    ToastPopup animator = ToastPopup.getInstance();
                    animator.showFavoriteIcon();
                    animator.verticalGap = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 20);
                    animator.showNear(view);
                    data.setIsMyFavor(true);
                    data.setFavorCount(data.getFavorCount() + 1);
                }
                // Adds 1 for the header row at position 0.
                adapter.notifyItemChanged(position + 1);
                break;
            case R.id.more:
                if (commentPopup == null)
                    commentPopup = new com.cyletor.rkkj.custom.bottomsheet.CommentPopup();
                ((ShowTimeComment) ((ShowTimeDetailAdapter) adapter).getData().get(position)).setPosition(position);
                commentPopup.setComment((ShowTimeComment) ((ShowTimeDetailAdapter) adapter)
                        .getData().get(position));
                commentPopup.show(getSupportFragmentManager(), "news");
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // totalPages comes from the latest comment page; before the first one it is 0 and
        // load-more finishes with no more data.
        if (page < totalPages) {
            // Example: with totalPages 3, pages 2 and 3 are requested; at page 3 the list finishes
            // with no more data.
            page = page + 1;
            viewModel.loadComments(showNo, page);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page, totalPages and refreshing together makes the next delivery replace the
        // whole list from page 1.
        page = 1;
        totalPages = 0;
        refreshing = true;
        viewModel.loadComments(showNo, page);
    }
}
