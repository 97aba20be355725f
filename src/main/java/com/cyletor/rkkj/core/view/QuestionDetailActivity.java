/*
 * Shows one question's detail screen: a header with the question, an image pager and related
 * questions, followed by expert replies and then paged user comments. The question number arrives
 * as an intent extra. initData builds the list with its header and footer, and initView registers
 * every observer before calling loadDetail, so each response has a handler. Each detail response
 * loads expert replies, and the expert response in turn loads the current page of user comments;
 * refresh and a successful comment repeat that chain from an empty list. Collect and like taps
 * call the view model, then update icons and counts locally without waiting for a reply.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.QuestionDetailAdapter2;
import com.cyletor.rkkj.adapter.ViewPager2FragmentAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.core.vm.QuestionDetailViewModel;
import com.cyletor.rkkj.custom.QuestionDetailHeader;
import com.cyletor.rkkj.databinding.QuestionDetailBinding;
import com.google.android.material.appbar.AppBarLayout;

import app.mapping.CommentInputListener;
import app.context.AppSettings;
import app.ui.popup.CommentPopup;
import app.ui.popup.ToastPopup;
import app.common.TextHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class QuestionDetailActivity extends BaseActivity<QuestionDetailViewModel, QuestionDetailBinding> implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, OnLoadMoreListener, OnRefreshListener {

    /**
     * Holds expert and user comment rows below the question header view; rows are read from
     * getData() by data index in the click and edit handlers.
     */
    public QuestionDetailAdapter2 adapter;
    public QuestionDetailHeader header;
    /**
     * Created on the first reply request and reused afterwards; each showReplyDialog call
     * overwrites its target fields.
     */
    public CommentPopup replyDialog;

    /**
     * Current user-comment page, starting at 1; pages holds the page total from the latest comment
     * response and stays 0 until one arrives, so onLoadMore reports no more data until then.
     */
    public int page = 1;
    public int pages = 0;

    /**
     * Puts the question number under the "questionNo" key, which initData reads back into the view
     * model.
     */
    public static void start(Context context, String questionNo) {
        Intent starter = new Intent(context, QuestionDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("questionNo", questionNo);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.comment.setOnClickListener(this);
        binding.collect.setOnClickListener(this);
        showLoading();
        // Switches the status bar to dark text once the app bar has scrolled up by at least 222 mm
        // converted to pixels, and back to light below that; verticalOffset is zero or negative
        // while collapsing, hence the negation. The state checks avoid setting the same value on
        // every scroll frame.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (-verticalOffset >= AutoSizeUtils.mm2px(AppSettings.getAppContext(), 222)) {
                if (!isStatusBarDarkFont()) {
                    setStatusBarDarkFont(true);
                }
            } else {
                if (isStatusBarDarkFont()) {
                    setStatusBarDarkFont(false);
                }
            }
        });
        // Stored on the view model because loadDetail and every comment load read questionNo from
        // there.
        viewModel.questionNo = getStringExtra("questionNo");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new QuestionDetailAdapter2(true);
        adapter.setOnItemChildClickListener(this);
        header = new QuestionDetailHeader(this);
        // Adds a 32 mm tall spacer below the rows only when no footer exists yet, so repeated
        // setup would not stack spacers.
        if (adapter.getFooterLayoutCount() == 0) {
            Space space = new Space(this);
            ViewGroup.LayoutParams lps = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, me.jessyan.autosize.utils.AutoSizeUtils.mm2px(AppSettings.getAppContext(), 32));
            space.setLayoutParams(lps);
            adapter.addFooterView(space);
        }
        adapter.addHeaderView(header);
        // After the adapter is attached, change animations are turned off so the notifyItemChanged
        // calls for likes and edits redraw a row without a cross-fade.
        binding.recyclerView.setAdapter(adapter);
        ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loads the next user-comment page (type 1, 20 per page) while page is below pages; e.g.
        // with pages = 3 two pulls load pages 2 and 3, and a third marks no more data. The
        // response handler appends the rows and finishes the load-more state.
        if (page < pages) {
            page++;
            //加载用户评论
            viewModel.loadUserComments(viewModel.questionNo, 1, page, 20);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Resets paging and clears the rows, then reloads expert replies (type 2, page 1, size
     * Integer.MAX_VALUE so they come in one response); that response then requests user comments
     * for page 1. The question header is not reloaded.
     */
    public final void refreshData() {
        page = 1;
        pages = 0;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData switched it off.
        binding.refreshLayout.setNoMoreData(false);
        //加载专家回复
        viewModel.loadUserComments(viewModel.questionNo, 2, 1, Integer.MAX_VALUE);
    }

    /**
     * token becomes the popup's replyTo and atNo goes to the input listener; both null means a
     * top-level comment on the question. Gravity and focusable input are set again on each call
     * even though the popup is reused.
     */
    public final void showReplyDialog(String token, String atNo) {
        if (replyDialog == null)
            replyDialog = new CommentPopup(this);
        replyDialog.replyTo = token;
        replyDialog.storageKey = "QUESTION";
        replyDialog.initialText = null;
        replyDialog.listener = new CommentInputListener(this, atNo);
        replyDialog.setPopupGravity(Gravity.BOTTOM);
        replyDialog.setFocusableInput(true);
        replyDialog.showPopupWindow();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public boolean useDarkStatusFont() {
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.comment) {
            showReplyDialog(null, null);
        } else if (id == R.id.collect) {
            // Sends the collect request, then flips the icon, the count text and quizInfo's state
            // locally; e.g. a count of "12" shows "13" after collecting and "12" again after
            // uncollecting. This relies on quizInfo from a detail response and on the button text
            // being the integer the detail observer wrote.
            viewModel.collectQuestion(viewModel.quizInfo.getQuestionNo());
            if (viewModel.quizInfo.isUserCollectState()) {
                TextHelper.setLeftDrawable(binding.collect, R.drawable.icon_collect_unchecked, 10);
                String s = binding.collect.getText().toString();
                binding.collect.setText(String.valueOf(Integer.parseInt(s) - 1));
                viewModel.quizInfo.setUserCollectState(false);
            } else {
                TextHelper.setLeftDrawable(binding.collect, R.drawable.icon_collect_checked, 10);
                String s = binding.collect.getText().toString();
                binding.collect.setText(String.valueOf(Integer.parseInt(s) + 1));
                viewModel.quizInfo.setUserCollectState(true);
                ToastPopup instance = ToastPopup.getInstance();
                instance.showFavoriteText();
                instance.verticalGap = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 30f);
                instance.showNear(binding.collect);
            }
            // Posted after either branch, carrying quizInfo with its updated collect state.
            Event event = new Event<>(4);
            event.setData(viewModel.quizInfo);
            CommonUtils.postEvent(event);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Type 1 rows expose photo, comment and like views; type 2 rows expose avatar and reply
        // views.
        switch (this.adapter.getData().get(position).getItemType()) {
            case 1:
                int vid = view.getId();
                if (vid == R.id.photo) {
                    PersonalActivity.start(this, this.adapter.getData().get(position).getCommentBean().getReplyUserId());
                } else if (vid == R.id.comment) {
                    showReplyDialog(this.adapter.getData().get(position).getCommentBean().getReplyNikeName(), this.adapter.getData().get(position).getCommentBean().getReplyNo());
                } else if (vid == R.id.likeFlag) {
                    // Sends a like toggle with the reply number and the signed-in user's access
                    // token, then flips the like state and moves the count by one locally; liking
                    // also shows an icon popup 20 mm from the tapped view.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("replyNo", this.adapter.getData().get(position).getCommentBean().getReplyNo());
                    map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
                    viewModel.model.setLike(map);
                    if (this.adapter.getData().get(position).getCommentBean().isUserLikeState()) {
                        this.adapter.getData().get(position).getCommentBean().setUserLikeState(false);
                        this.adapter.getData().get(position).getCommentBean().setLikeTotalNum(this.adapter.getData().get(position).getCommentBean().getLikeTotalNum() - 1);
                    } else {
                        ToastPopup instance = ToastPopup.getInstance();
                        instance.showFavoriteIcon();
                        instance.verticalGap = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 20f);
                        instance.showNear(view);
                        this.adapter.getData().get(position).getCommentBean().setUserLikeState(true);
                        this.adapter.getData().get(position).getCommentBean().setLikeTotalNum(this.adapter.getData().get(position).getCommentBean().getLikeTotalNum() + 1);
                    }
                    // +1 skips the header view
                    this.adapter.notifyItemChanged(position + 1);
                }
                break;
            case 2:
                if (view.getId() == R.id.avatar) {
                    PersonalActivity.start(this, this.adapter.getData().get(position).getCommentBean().getReplyUserId());
                } else if (view.getId() == R.id.replay) {
                    // Replies from a type 2 row use its parentNo as the target rather than a reply
                    // number of its own.
                    showReplyDialog(this.adapter.getData().get(position).getCommentBean().getReplyNikeName(), this.adapter.getData().get(position).getCommentBean().getParentNo());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        // Related questions go to the header; tapping one opens another instance of this screen
        // with the value the header passes back as the question number.
        viewModel.model.getQuestionData().observe(this, questionDetailBeans ->
                header.bindPostsData(viewModel.quizInfo.getQuestionNo(), questionDetailBeans, index -> QuestionDetailActivity.start(this, index)));

        viewModel.model.getDetail().observe(this, questionDetail -> {
            // quizInfo is kept for the collect button and the related-question binder. The image
            // list holds the identify image first, then the supplementary images, and stays empty
            // when quizInfo or its supplementary list is null.
            viewModel.quizInfo = questionDetail.getQuizInfo();
            ArrayList<String> datas = new ArrayList<>();
            if (questionDetail.getQuizInfo() != null && questionDetail.getQuizInfo().getReplenishImg() != null) {
                datas.add(questionDetail.getQuizInfo().getIdentifyImg());
                datas.addAll(questionDetail.getQuizInfo().getReplenishImg());
            }
            // A fresh pager adapter is installed on every detail response before the images are
            // set.
            binding.imageViewPager.setAdapter(new ViewPager2FragmentAdapter(getSupportFragmentManager(), getLifecycle()));
            binding.imageViewPager.setNewData(datas);
            header.bindData(questionDetail);
            // Related questions are loaded by the first discern entry's pdId; with no entries, the
            // view model's questionData is set to null instead.
            if (questionDetail.getDiscernList() != null && questionDetail.getDiscernList().size() > 0) {
                viewModel.loadQuestions(questionDetail.getDiscernList().get(0).getPdId());
            } else
                viewModel.getQuestionData().setValue(null);
            // getQuizInfo() is null-checked here too, like the image branch above.
            if (questionDetail.getQuizInfo() != null) {
                binding.collect.setText(String.valueOf(questionDetail.getQuizInfo().getCollectTotalNum()));
                TextHelper.setLeftDrawable(binding.collect, questionDetail.getQuizInfo().isUserCollectState() ? R.drawable.icon_collect_checked : R.drawable.icon_collect_unchecked, 10);
                binding.count.setText(String.valueOf(questionDetail.getQuizInfo().getViewCount()));
            }
            //加载专家回复
            viewModel.loadUserComments(viewModel.questionNo, 2, 1, Integer.MAX_VALUE);
        });
        viewModel.model.getUseComment().observe(this, commentBeanList -> {
            // Both response types overwrite pages; since an expert response always requests user
            // comments next, the later user-comment response sets it again.
            pages = commentBeanList.getPages();
            switch (commentBeanList.getType()) {
                case 1:
                    // For user comments a section header with the total is added only on page 1,
                    // then that page's rows are appended; a zero total adds nothing. The
                    // empty-comment hint checks the whole list, so expert rows alone are enough to
                    // hide it.
                    if (commentBeanList.getTotal() != 0) {
                        if (commentBeanList.getCurrent() == 1) {
                            adapter.addData(viewModel.createFarmerHeader(commentBeanList.getTotal()));
                        }
                        adapter.addData(viewModel.buildCommentList(commentBeanList));
                    }
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    showContent();
                    if (adapter.getData().isEmpty())
                        header.showEmptyComment();
                    else
                        header.hideEmptyComment();
                    break;
                case 2:
                    // Expert header and rows are added only for a non-zero total; user comments
                    // for the current page are requested either way, so expert rows always come
                    // before user rows.
                    if (commentBeanList.getTotal() != 0) {
                        adapter.addData(viewModel.createExpertHeader(commentBeanList.getTotal()));
                        adapter.addData(viewModel.buildCommentList(commentBeanList));
                    }
                    viewModel.loadUserComments(viewModel.questionNo, 1, page, 20);
                    break;
            }
        });
        // After a comment is posted, a success toast shows and the comment list is rebuilt through
        // refreshData.
        viewModel.model.getCommit().observe(this, addBean -> {
            AppSettings.showLongToast("评论成功");
            refreshData();
        });
        // An edited reply replaces the content of the row at parentPosition in place, without
        // reloading the list.
        viewModel.model.getEditReplay().observe(this, editContent -> {
            adapter.getData().get(editContent.getParentPosition()).getCommentBean().setReplyContent(editContent.getContent());
            adapter.notifyItemChanged(editContent.getParentPosition() + 1);
        });
        // Starts the chain: detail, then expert replies, then user comments.
        viewModel.loadDetail(viewModel.questionNo);

    }
}
