/*
 * Header view for a question detail screen. bindData fills the asker's profile, description, crop,
 * time, pesticide state, affected area, weather and location, then builds one row per
 * identification result. The location is filled in asynchronously from a reverse-geocode lookup of
 * the question's coordinates. bindPostsData shows a horizontal strip of related questions without
 * the current one, and sends taps to a PostClickListener. The two empty-comment methods only
 * toggle the no-data panel.
 */
package com.cyletor.rkkj.custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.PostsAdapter;
import com.cyletor.rkkj.bean.QuestionDetail;
import com.cyletor.rkkj.bean.QuestionList;
import com.cyletor.rkkj.core.view.PersonalActivity;
import com.cyletor.rkkj.core.view.ResultAdviseActivity;

import app.common.DateUtils;
import app.common.TextHelper;
import app.context.AppSettings;

public class QuestionDetailHeader extends FrameLayout {
    public TextView weather;
    public TextView location;
    public TextView crop;
    public TextView question;
    public TextView name;
    public TextView time;
    public TextView pesticide;
    public TextView area;
    public LinearLayout resultLayout;
    public ImageView photo2;
    public LinearLayout noData;
    public Context context;
    public TextView result_title;
    public View result_line;
    public TextView postsTitle;
    public RecyclerView recyclerView;

    public QuestionDetailHeader(@NonNull Context context) {
        super(context);
        init(context);
    }

    public QuestionDetailHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QuestionDetailHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Every view field is resolved here once, right after inflation, so the bind methods rely on
     * this having run.
     */
    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.question_detail_header_layout, this, true);
        result_title = findViewById(R.id.result_title);
        result_line = findViewById(R.id.result_line);
        weather = findViewById(R.id.weather);
        location = findViewById(R.id.location);
        crop = findViewById(R.id.crop);
        question = findViewById(R.id.question);
        photo2 = findViewById(R.id.photo2);
        name = findViewById(R.id.name);
        noData = findViewById(R.id.no_data);
        time = findViewById(R.id.time);
        pesticide = findViewById(R.id.pesticide);
        area = findViewById(R.id.area);
        resultLayout = findViewById(R.id.resultLayout);
        postsTitle = findViewById(R.id.posts_title);
        recyclerView = findViewById(R.id.mRecyclerView);
    }

    public void bindPostsData(String questionNo, QuestionList mQuestionList, PostClickListener postClickListener) {
        // A null list hides both the strip and its title.
        if (mQuestionList == null) {
            postsTitle.setVisibility(GONE);
            recyclerView.setVisibility(GONE);
            return;
        }
        // Runs backward so that removing index i does not shift records that are still to be
        // checked. This changes the list the caller passed in.
        for (int i = mQuestionList.getRecords().size() - 1; i >= 0; i--) {
            if (mQuestionList.getRecords().get(i).getQuestionNo().equals(questionNo))
                mQuestionList.getRecords().remove(i);
        }
        if (!mQuestionList.getRecords().isEmpty()) {
            postsTitle.setVisibility(VISIBLE);
            recyclerView.setVisibility(VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            PostsAdapter postsAdapter = new PostsAdapter();
            postsAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Reads the question number from the adapter's own data at the tapped position,
                // not from the caller's list.
                postClickListener.onQuestionNoClick(((QuestionList.RecordsBean) postsAdapter.getData().get(position)).getQuestionNo());
            });
            recyclerView.setAdapter(postsAdapter);
            postsAdapter.addData(mQuestionList.getRecords());
        } else {
            postsTitle.setVisibility(GONE);
            recyclerView.setVisibility(GONE);
        }
    }

    public void bindData(QuestionDetail questionDetail) {
        String cropName = questionDetail.getQuizInfo().getCropName();
        crop.setText(cropName);
        question.setText(CommonUtils.formatQuestion(cropName, questionDetail.getQuizInfo().getQuizDesc()));
        CommonUtils.loadAvatar(questionDetail.getQuizInfo().getAvatarImg(), photo2);
        name.setText(questionDetail.getQuizInfo().getNikeName());
        // The avatar and the name share one listener, and both open the asker's personal page.
        View.OnClickListener onClickListener = v -> {
            Activity activity = AppSettings.findActivity(this);
            PersonalActivity.start(activity, questionDetail.getQuizInfo().getQuizUserId());
        };
        photo2.setOnClickListener(onClickListener);
        name.setOnClickListener(onClickListener);
        int res = 0;
        // Role 1, and any value not listed, keeps 0 for no badge. Role 2 and role 3 each choose
        // their own badge drawable.
        switch (questionDetail.getQuizInfo().getUserRoleType()) {
            case 1:
                res = 0;
                break;
            case 2:
                res = R.drawable.comment_expert;
                break;
            case 3:
                res = R.drawable.comment_pm_admin;
                break;
        }
        TextHelper.setRightDrawable(name, res, 10);
        time.setText(DateUtils.formatChatTime(questionDetail.getQuizInfo().getCreateTime()));
        // If either coordinate is 0, no lookup is made and the placeholder text is shown instead.
        if (questionDetail.getQuizInfo().getIdentifyLat() != 0 && questionDetail.getQuizInfo().getIdentifyLon() != 0) {
            CommonUtils.regeocode(questionDetail.getQuizInfo().getIdentifyLat(), questionDetail.getQuizInfo().getIdentifyLon(), new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                    // This runs later, when the geocoder answers, so the location text may change
                    // after bindData has already returned. Any non-success code shows the same
                    // placeholder as missing coordinates.
                    if (i == AMapException.CODE_AMAP_SUCCESS) {
                        location.setText(String.format("%s附近", regeocodeResult.getRegeocodeAddress().getFormatAddress()));
                    } else {
                        location.setText("暂无");
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
        } else {
            location.setText("暂无");
        }
        pesticide.setText(questionDetail.getQuizInfo().getFertilizeDrugState());
        // Only 1 and 2 have their own labels; every other value, including 0, shows the third
        // label.
        area.setText(questionDetail.getQuizInfo().getOccurrenceArea() == 1 ? "一两株" : (questionDetail.getQuizInfo().getOccurrenceArea() == 2 ? "小范围" : "成片或整田"));
        // A non-empty weather tag code shows the tag's value; otherwise non-empty extra text is
        // used; otherwise a fixed fallback is shown.
        if (questionDetail.getQuizInfo().getWeatherTagCode() != null && !questionDetail.getQuizInfo().getWeatherTagCode().isEmpty())
            weather.setText(questionDetail.getQuizInfo().getWeatherTagValue());
        else if (questionDetail.getQuizInfo().getWeatherTagExtra() != null && !questionDetail.getQuizInfo().getWeatherTagExtra().isEmpty())
            weather.setText(questionDetail.getQuizInfo().getWeatherTagExtra());
        else
            weather.setText("未知");
        // Clears old result rows first so that binding again does not add them twice.
        resultLayout.removeAllViews();
        if (questionDetail.getDiscernList() != null && questionDetail.getDiscernList().size() > 0) {
            result_title.setVisibility(VISIBLE);
            result_line.setVisibility(VISIBLE);
            for (int i = 0; i < questionDetail.getDiscernList().size(); i++) {
                View view = LayoutInflater.from(AppSettings.findActivity(this)).inflate(R.layout.result_item, null);
                ((TextView) view.findViewById(R.id.name)).setText(questionDetail.getDiscernList().get(i).getPdName());
                ((TextView) view.findViewById(R.id.offset)).setText("相似度：" + questionDetail.getDiscernList().get(i).getDconf());
                CommonUtils.loadRoundedImage(questionDetail.getDiscernList().get(i).getTypicalImg(), (ImageView) view.findViewById(R.id.image), 8);
                ((ImageView) view.findViewById(R.id.icon)).setImageResource(i == 0 ? R.mipmap.icon_blue : (i == 1 ? R.mipmap.icon_orange : R.mipmap.icon_yellow));
                // The loop variable is not effectively final, so its value is copied here for the
                // click lambda to capture.
                int finalI = i;
                view.setOnClickListener(v -> {
                    Activity activity = AppSettings.findActivity(this);
                    String pdId = questionDetail.getDiscernList().get(finalI).getPdId();
                    String.valueOf(questionDetail.getDiscernList().get(finalI).getDconf());
                    ResultAdviseActivity.start(activity, pdId, 5, questionDetail.getDiscernList().get(finalI).getTypicalImg());
                });
                resultLayout.addView(view);
            }
        } else {
            result_title.setVisibility(GONE);
            result_line.setVisibility(GONE);
        }
    }

    public void hideEmptyComment() {
        noData.setVisibility(GONE);
    }

    public void showEmptyComment() {
        noData.setVisibility(VISIBLE);
    }

    /**
     * Receives the question number of a tapped related question.
     */
    public interface PostClickListener {
        void onQuestionNoClick(String questionNo);
    }
}
