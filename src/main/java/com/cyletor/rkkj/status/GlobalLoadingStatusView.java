/*
 * White status view with a Lottie image and a line of text, switched by setStatus between loading,
 * hidden, failure and empty states. An optional StatusBean, set through setStatusBean, overrides
 * the loading and empty texts, the empty image size and the image's vertical position. setStatus
 * reads the bean on every call, so set it first for its texts to take effect. The retry Runnable
 * given at construction runs on a click, and clicks are enabled only in the failure state.
 */
package com.cyletor.rkkj.status;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.util.CommonUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.cyletor.rkkj.bean.StatusBean;
import com.cyletor.rkkj.R;

import app.context.AppSettings;
import app.common.TextHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GlobalLoadingStatusView extends ConstraintLayout implements View.OnClickListener {

    public LottieAnimationView mImageView;
    public TextView mTextView;
    /**
     * Null when built with the one-argument constructor, in which case onClick does nothing.
     */
    public Runnable mRetryTask;

    public StatusBean statusBean = null;

    public GlobalLoadingStatusView(Context context) {
        super(context);
        init(context, null);
    }

    public GlobalLoadingStatusView(Context context, Runnable retryTask) {
        super(context);
        init(context, retryTask);
    }

    /**
     * Inflates the layout with this view attached as its parent, so findViewById can find the
     * image and text views straight after.
     */
    private void init(Context context, Runnable retryTask) {
        LayoutInflater.from(context).inflate(R.layout.layout_global_loading_status, this, true);
        mImageView = findViewById(R.id.image);
        mTextView = findViewById(R.id.text);
        mRetryTask = retryTask;
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Makes the image square. The size is 200 px unless the bean gives a non-zero empty-image
     * size, which is converted from mm units to px. For example, with no bean the image is 200 by
     * 200.
     */
    private void setImageView(StatusBean bean) {
        int imageWidthHeight = 200;
        if (bean != null && bean.getEmptyImageSize() != 0) {
            imageWidthHeight = AutoSizeUtils.mm2px(AppSettings.getAppContext(), bean.getEmptyImageSize());
        }
        ConstraintLayout.LayoutParams layoutParams=(ConstraintLayout.LayoutParams) mImageView.getLayoutParams();
        layoutParams.width = imageWidthHeight;
        layoutParams.height = imageWidthHeight;
        //重新设置ImageView的布局参数
        mImageView.setLayoutParams(layoutParams);
    }


    @Override
    public void onClick(View v) {
        if (mRetryTask != null) {
            mRetryTask.run();
        }
    }

    /**
     * @param bias 0-10
     */
    public void setConstraintVerticalBias(int bias) {
        // Fixes the image at a 60 mm-unit square converted to px, replacing any width and height
        // set by setImageView.
        int iconHeight = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 60);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);
        //mImageView 的约束
        constraintSet.clear(mImageView.getId());
        // Every old constraint on the image was cleared, and it is now pinned to all four parent
        // edges, so its vertical position depends only on the bias.
        constraintSet.connect(mImageView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(mImageView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        constraintSet.connect(mImageView.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        constraintSet.connect(mImageView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        // Maps 0 to 10 onto 0.0 to 1.0. For example, 5 gives 0.5, which centres the image, and 10
        // puts it at the bottom.
        constraintSet.setVerticalBias(mImageView.getId(), bias / 10f);
        constraintSet.constrainHeight(mImageView.getId(), iconHeight);
        constraintSet.constrainWidth(mImageView.getId(), iconHeight);
        constraintSet.applyTo(this);
    }

    /**
     *
     * @param value 1:loading
     *              2:隐藏
     *              3:无网络
     *              4:缺省页
     */
    public void setStatus(int value) {
        // Defaults are visible, not clickable and no text. A value outside 1 to 4 keeps these,
        // showing the view with empty text and whatever image it already had.
        String des = "";
        boolean show = true;
        boolean click = false;
        switch (value) {
            case 1: {
                //Loading
                mImageView.setAnimation("loading.json");
                mImageView.playAnimation();
                // A bean's loading text is used only when it is non-empty. Otherwise the string
                // resource applies.
                if(statusBean==null||statusBean.getLoadingStr().isEmpty()){
                    des = TextHelper.getString2(R.string.status_loading);
                }else{
                    des = statusBean.getLoadingStr();
                }
            }
            break;
            case 2: {
                //隐藏
                mImageView.cancelAnimation();
                show = false;
                des = "";
            }
            break;
            case 3: {
                //无网络
                click = true;
                des = TextHelper.getString2(R.string.status_load_failed);
                // The generic failure text is replaced by the no-network text when CommonUtils
                // reports the network unavailable.
                if (!CommonUtils.isNetworkAvailable(getContext())) {
                    des = TextHelper.getString2(R.string.status_no_network);
                }
                mImageView.cancelAnimation();
            }
            break;
            case 4: {
                if(statusBean==null||statusBean.getEmptyStr().isEmpty()){
                    des = AppSettings.getAppContext().getResources().getString(R.string.status_empty_text);
                }else{
                    des = statusBean.getEmptyStr();
                }
                mImageView.cancelAnimation();
                // Stops the animation and swaps in the static empty image, then resizes it from
                // the bean, or to 200 px when no size is given.
                mImageView.setImageResource(R.mipmap.status_empty);
                setImageView(statusBean);
            }
            break;
        }
        // Only state 3 leaves a listener, so the retry task can run from no other state.
        setOnClickListener(click ? this : null);
        mTextView.setText(des);
        setVisibility(show ? View.VISIBLE : View.GONE);
    }


    /**
     *  添加缺省页图标的尺寸，文案，空页面垂直位置
     */
    public void setStatusBean(StatusBean bean){
        statusBean = bean;
        // Only a positive bias moves the image. A bias of 0 or less leaves the current constraints
        // in place.
        if(statusBean!=null && statusBean.getVerticalBias()>0){
            setConstraintVerticalBias(statusBean.getVerticalBias());
        }
    }

}
