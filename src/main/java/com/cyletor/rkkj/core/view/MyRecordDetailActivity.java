/*
 * Shows one identification record: the launcher passes the record number, photo and crop id, and
 * initView asks the repository for the record. When the record arrives, bindDetail fills the
 * screen. Then showContent replaces the loading view that initData turned on. The request in
 * initView sends the discernNo that initData read from the intent, so it depends on initData
 * having run. The isMine flag is set only by which of the two start methods was used. It decides
 * what a record with no linked question shows.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.ViewPager2FragmentAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.RecoedDetail;
import com.cyletor.rkkj.bean.ReleaseInfo;
import com.cyletor.rkkj.core.data.MyRecordDetailRepository;
import com.cyletor.rkkj.core.vm.MyRecordDetailViewModel;
import com.cyletor.rkkj.databinding.RecordDetailBinding;

import app.context.AppSettings;
import app.common.DateUtils;
import app.common.TextHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class MyRecordDetailActivity extends BaseActivity<MyRecordDetailViewModel, RecordDetailBinding> {
    /**
     * Launch extras, filled in initData. photo is always the first pager image, and, with
     * discernNo and cropId, it is handed on when the owner opens the ask-a-question screen.
     */
    public String discernNo;
    public String photo;
    public String cropId;
    public boolean isMine;

    /**
     * Both launchers put the same three strings under the keys that initData reads. Only isMine
     * differs: true here, which shows the ask-a-question entry when the record has no question.
     */
    public static void startMine(Context context, String discernNo, String photo, String cropId) {
        Intent starter = new Intent(context, MyRecordDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("discernNo", discernNo);
        bundle.putString("photo", photo);
        bundle.putString("cropId", cropId);
        bundle.putBoolean("isMine", true);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    /**
     * Same as startMine but stores isMine false, so a record with no question hides the whole
     * question section, title included.
     */
    public static void startNotMine(Context context, String discernNo, String photo, String cropId) {
        Intent starter = new Intent(context, MyRecordDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("discernNo", discernNo);
        bundle.putString("photo", photo);
        bundle.putString("cropId", cropId);
        bundle.putBoolean("isMine", false);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        discernNo = getStringExtra("discernNo");
        photo = getStringExtra("photo");
        cropId = getStringExtra("cropId");
        isMine = getBooleanExtra("isMine");
        // Stays visible until the record observer in initView calls showContent.
        showLoading();
    }
    /**
     * Builds the pager list from the launch photo followed by the question's supplementary images,
     * if any. For example, a photo plus two replenish images gives three pages, and a record with
     * no question gives one.
     */
    public final void bindDetail(RecoedDetail recoedDetail) {
        ArrayList<String> imgs = new ArrayList<>();
        imgs.add(this.photo);
        if (recoedDetail.getQuizInfo()!= null && recoedDetail.getQuizInfo().getReplenishImg() != null){
            imgs.addAll(recoedDetail.getQuizInfo().getReplenishImg());
        }
        // A new adapter is set on every call, so a repeated delivery replaces the pages rather
        // than adding to them.
        binding.imageViewPager.setAdapter(new ViewPager2FragmentAdapter(getSupportFragmentManager(),getLifecycle()));
        binding.imageViewPager.setNewData(imgs);
        // Entry 0 of the result list is the top result card. Entries 1 and later become rows in
        // contentView0. An empty or null list hides the card, its icon and the divider.
        if (recoedDetail.getDiscernList() != null && !recoedDetail.getDiscernList().isEmpty()) {
            binding.resultIcon.setVisibility(View.VISIBLE);
            binding.topOne.setVisibility(View.VISIBLE);
            binding.line2.setVisibility(View.VISIBLE);
            CommonUtils.loadRoundedImage(recoedDetail.getDiscernList().get(0).getTypicalImg(),binding.img,12);
            binding.name.setText(recoedDetail.getDiscernList().get(0).getPdName());
            binding.commend.setText(recoedDetail.getDiscernList().get(0).getCommonNameSort());
            binding.dconf.setText(recoedDetail.getDiscernList().get(0).getDconf());
            // Opens the advice screen for the top result, passing its pdId, the constant 6 and its
            // typical image.
            binding.topOne.setOnClickListener(v -> {
                String pdId = recoedDetail.getDiscernList().get(0).getPdId();
                String scoreStr = String.valueOf(recoedDetail.getDiscernList().get(0).getDconf());//匹配度
                ResultAdviseActivity.start(MyRecordDetailActivity.this, pdId,6,recoedDetail.getDiscernList().get(0).getTypicalImg());
            });
            // Clears rows from an earlier delivery so a second bindDetail does not duplicate them.
            binding.contentView0.removeAllViews();
            // Starts at 1 because entry 0 is already shown in topOne. A list of four results
            // yields three rows.
            for (int i = 1; i < recoedDetail.getDiscernList().size(); i++) {
                View child = LayoutInflater.from(this).inflate(R.layout.layout_result_item,null);
                // The first extra row (i == 1) gets the big confidence icon, and every later row
                // gets the small one.
                Drawable drawable = getResources().getDrawable(i == 1  ? R.drawable.ic_discern_confident_big : R.drawable.ic_discern_confident_small);
                // setCompoundDrawables draws using the drawable's own bounds, so without this the
                // icon would have zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ((TextView)child.findViewById(R.id.t)).setCompoundDrawables(drawable,null,null,null);
                ((TextView)child.findViewById(R.id.t)).setText(recoedDetail.getDiscernList().get(i).getPdName());
                ((TextView)child.findViewById(R.id.age)).setText(String.format("相似度：%s", recoedDetail.getDiscernList().get(i).getDconf()));
                // Copies i into a final local so each row's click listener keeps its own index.
                final int position = i;
                child.setOnClickListener(v -> {
                    String pdId = recoedDetail.getDiscernList().get(position).getPdId();
                    String scoreStr = String.valueOf(recoedDetail.getDiscernList().get(position).getDconf());//匹配度
                    ResultAdviseActivity.start(MyRecordDetailActivity.this, pdId,6,recoedDetail.getDiscernList().get(position).getTypicalImg());
                });
                binding.contentView0.addView(child);
            }
        }else {
            binding.resultIcon.setVisibility(View.GONE);
            binding.topOne.setVisibility(View.GONE);
            binding.line2.setVisibility(View.GONE);
        }
        // With a linked question, its card is shown with its description, view and reply counts,
        // creation time and image. Tapping the card opens the question by its number.
        if (recoedDetail.getQuizInfo() != null) {
            binding.questionLayout.setVisibility(View.VISIBLE);
            binding.goQuesLayout.setVisibility(View.GONE);
            binding.question.setText(recoedDetail.getQuizInfo().getQuizDesc());
            binding.read.setText(TextHelper.formatCount(recoedDetail.getQuizInfo().getViewCount()));
            binding.time.setText(DateUtils.formatChatTime(recoedDetail.getQuizInfo().getCreateTime()));
            binding.comment.setText(TextHelper.formatCount(recoedDetail.getQuizInfo().getReplyCount()));
            CommonUtils.loadRoundedImage(recoedDetail.getQuizInfo().getIdentifyImg(),binding.image, 12);
            binding.questionLayout.setOnClickListener(v -> {
                QuestionDetailActivity.start(MyRecordDetailActivity.this, recoedDetail.getQuizInfo().getQuestionNo());
            });
        } else {
            // No linked question: the owner gets a button to ask one, and anyone else sees the
            // section hidden entirely.
            if (isMine) {
                binding.questionLayout.setVisibility(View.GONE);
                binding.goQuesLayout.setVisibility(View.VISIBLE);
                binding.goQuesLayout.setOnClickListener(v -> {
                    ReleaseInfo releaseInfo = new ReleaseInfo();
                    releaseInfo.setMyImg(photo);
                    releaseInfo.setDiscernNo(discernNo);
                    releaseInfo.setCropId(cropId);
                    // The photo, record number and crop are passed through an event with code 2,
                    // not through the intent; ReleaseQuesActivity is started with only 0.
                    CommonUtils.postEvent(new Event<>(2, releaseInfo));
                    ReleaseQuesActivity.start(MyRecordDetailActivity.this, 0);
                });
            } else {
                binding.questionLayout.setVisibility(View.GONE);
                binding.goQuesLayout.setVisibility(View.GONE);
                binding.quesTitle.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initView() {
        ((MyRecordDetailRepository) viewModel.model).getIdentificationRecord().observe(this, recoedDetail -> {
            bindDetail(recoedDetail);
            showContent();
        });
        // Request parameters are the logged-in user's access token and this record's number. The
        // result reaches the observer registered above.
        HashMap<String, Object> map = new HashMap<>();
        map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        map.put("discernNo", discernNo);
        ((MyRecordDetailRepository) viewModel.model).getRecord(map);
    }

    /**
     * Returns false so the base class does not switch the status bar to dark text.
     */
    @Override
    public boolean useDarkStatusFont() {
        return false;
    }
}
