/*
 * Shows one identification record: the captured photo, the address and time passed in, up to three
 * similar matches with their scores, and the poster's profile with tag chips. launch packs the
 * record's JSON and a time string into the intent, and initData parses it back into the shared
 * discernResult field, fills the result area and wires the clicks. initView reads discernResult
 * for the user id it requests, so it needs initData to have run first. Taps open chat, the
 * poster's profile, a full-screen photo or the advice screen for a chosen match.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.CodeValue;
import com.cyletor.rkkj.bean.DiscernWithUserInfoResp;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.vm.MyRecordDetailViewModel;
import com.cyletor.rkkj.databinding.LayoutUserIntelligentBinding;
import com.google.android.flexbox.FlexboxLayout;

import app.context.AppSettings;
import app.common.ImageViewerBuilder;
import app.common.JsonUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class UserIntelligentActivity extends BaseActivity<MyRecordDetailViewModel, LayoutUserIntelligentBinding> implements View.OnClickListener {
    /**
     * Parsed record, read by both setup methods and by every click handler.
     */
    public DiscernWithUserInfoResp discernResult;
    /**
     * Horizontal padding of each tag chip, converted from 12 by AutoSizeUtils.mm2px. It is also
     * doubled to give the chip text size in pixels.
     */
    public int tagPadding = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 12);
    /**
     * Space left to the right of and below each chip.
     */
    public int tagMargin = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 16);

    /**
     * discernResultStr must be JSON of DiscernWithUserInfoResp, because initData parses the "data"
     * extra back into that type; time is displayed exactly as given.
     */
    public static void launch(Context context, String discernResultStr, String time) {
        Intent intent = new Intent(context, UserIntelligentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("data", discernResultStr);
        bundle.putString("time", time);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle bundle) {
        // fromJson may yield null, so the address line checks the record, its user info and the
        // address in turn, and falls back to empty text.
        discernResult = JsonUtils.fromJson(getStringExtra("data"), DiscernWithUserInfoResp.class);
        binding.address.setText(discernResult == null || discernResult.getUserInfo() == null || discernResult.getUserInfo().getFormatAddress() == null ? "" : discernResult.getUserInfo().getFormatAddress());
        binding.time.setText(getStringExtra("time"));
        CommonUtils.loadImage(discernResult.getIdentifyImg(), binding.bg);
        // A missing record or an empty match list shows the empty view in place of the result
        // layout.
        if (discernResult == null || discernResult.getSimilarPDs() == null || discernResult.getSimilarPDs().isEmpty()) {
            binding.resultLayout.setVisibility(View.GONE);
            binding.empty.setVisibility(View.VISIBLE);
        } else {
            binding.resultLayout.setVisibility(View.VISIBLE);
            binding.empty.setVisibility(View.GONE);
            binding.cropName.setText(discernResult.getCropName());
            // Only the first match gets an image, loaded with rounded corners of 16.
            CommonUtils.loadRoundImage(discernResult.getSimilarPDs().get(0).getTypicalImg(), binding.top1, 16);
            binding.top1Text.setText(discernResult.getSimilarPDs().get(0).getPdName());
            // intValue drops any fraction, so a score of 87.6 shows as 87, and %% prints a literal
            // percent sign.
            binding.top1Desc.setText(String.format("相似度 %s%%", discernResult.getSimilarPDs().get(0).getDconf().intValue()));
            // The second and third rows are filled only when the list has that many entries;
            // otherwise they keep what the layout sets.
            if (discernResult.getSimilarPDs().size() > 1) {
                binding.top2Text.setText(discernResult.getSimilarPDs().get(1).getPdName());
                binding.top2Desc.setText(String.format("相似度 %s", discernResult.getSimilarPDs().get(1).getDconf().intValue()));
            }
            if (discernResult.getSimilarPDs().size() > 2) {
                binding.top3Text.setText(discernResult.getSimilarPDs().get(2).getPdName());
                binding.top3Desc.setText(String.format("相似度 %s", discernResult.getSimilarPDs().get(2).getDconf().intValue()));
            }
        }
        binding.chat.setOnClickListener(v -> ChatActivity.startChat(UserIntelligentActivity.this, String.valueOf(discernResult.getUserId())));
        // The remaining taps go to onClick, which dispatches on the view id.
        binding.avatar.setOnClickListener(this);
        binding.name.setOnClickListener(this);
        binding.bg.setOnClickListener(this);
        binding.top1Layout.setOnClickListener(this);
        binding.top2Layout.setOnClickListener(this);
        binding.top3Layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Avatar and name both open the poster's profile.
            case R.id.avatar:
            case R.id.name:
                PersonalActivity.start(UserIntelligentActivity.this, discernResult.getUserId().intValue());
                break;
            case R.id.bg: {
                // A shared viewer instance is given the single photo and then started.
                ImageViewerBuilder viewer = ImageViewerBuilder.Holder.INSTANCE;
                viewer.setSingleImage(discernResult.getIdentifyImg());
                viewer.start(UserIntelligentActivity.this);
                break;
            }
            // Rows top1 to top3 map to match indexes 0 to 2, and each opens the advice screen with
            // that match's id, the fixed value 5 and its typical image.
            case R.id.top1_layout: {
                String pdId = discernResult.getSimilarPDs().get(0).getPdId();
                String.valueOf(discernResult.getSimilarPDs().get(0).getDconf());
                ResultAdviseActivity.start(UserIntelligentActivity.this, pdId, 5, discernResult.getSimilarPDs().get(0).getTypicalImg());
                break;
            }
            case R.id.top2_layout: {
                String pdId = discernResult.getSimilarPDs().get(1).getPdId();
                String.valueOf(discernResult.getSimilarPDs().get(1).getDconf());
                ResultAdviseActivity.start(UserIntelligentActivity.this, pdId, 5, discernResult.getSimilarPDs().get(1).getTypicalImg());
                break;
            }
            case R.id.top3_layout: {
                String pdId = discernResult.getSimilarPDs().get(2).getPdId();
                String.valueOf(discernResult.getSimilarPDs().get(2).getDconf());
                ResultAdviseActivity.start(UserIntelligentActivity.this, pdId, 5, discernResult.getSimilarPDs().get(2).getTypicalImg());
                break;
            }
        }
    }

    @Override
    public void initView() {
        // The loading state lasts until the observer below runs showContent at the end of its
        // callback.
        showLoading();
        // The observer is attached first, bound to this activity, and the request at the end of
        // the method then supplies its data.
        viewModel.model.userInfo2().observe(this, userInfoBean -> {
            CommonUtils.loadAvatar(userInfoBean.getAvatarImg(), binding.avatar);
            binding.name.setText(userInfoBean.getVisibleName());
            // Chips are cleared first so that a repeat delivery replaces the tags instead of
            // appending duplicates.
            binding.tags.removeAllViews();
            if (userInfoBean.getCustomerTagList() != null && !userInfoBean.getCustomerTagList().isEmpty()) {
                for (CodeValue codeValue : userInfoBean.getCustomerTagList()) {
                    TextView textView = new TextView(UserIntelligentActivity.this);
                    textView.setText(codeValue.getmValue());
                    textView.setTextColor(CommonUtils.getColor(R.color.color_28a966));
                    // Text size is twice the padding, so 12 before conversion gives 24.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tagPadding * 2);
                    textView.setBackgroundResource(R.drawable.shape_corners_4dp_solid_color_ebfcf4_stroke_color_0af0f4de);
                    textView.setPadding(tagPadding, 0, tagPadding, 0);
                    // Flexbox params let the chips wrap inside the tags container; right and
                    // bottom margins space chips and rows apart.
                    ViewGroup.MarginLayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, 0, tagMargin, tagMargin);
                    binding.tags.addView(textView, lp);
                }
            }
            showContent();
        });
        viewModel.model.userInfo2(String.valueOf(discernResult.getUserId()));
    }

    @Override
    public boolean useDarkStatusFont() {
        // Returns false so the base class does not switch to dark status-bar text.
        return false;
    }
}
