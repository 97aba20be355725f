/*
 * Shows an order for consulting a doctor about a crop question, in one of two modes picked by the
 * questionNo extra. With no questionNo, the user writes a description through WriteChatDescAct,
 * and writeToBack stores and shows any QuestionDetail event with code 25. Otherwise the detail is
 * loaded through QuestionDetailViewModel and shown by showDetail. The doctor arrives through a
 * sticky EventBus event with code 24. Pay opens ChatActivity with the doctor's user id and the
 * detail, then closes this screen.
 */
package com.cyletor.rkkj.core.view;

import com.cyletor.rkkj.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.util.CommonUtils;

import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.DocListBean;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.QuestionDetail;
import com.cyletor.rkkj.core.data.QuestionDetailRepository;
import com.cyletor.rkkj.core.vm.FindDocViewModel;
import com.cyletor.rkkj.core.vm.QuestionDetailViewModel;
import com.cyletor.rkkj.databinding.ConsultOrderActBinding;

import app.context.AppSettings;
import app.common.TextHelper;
import app.common.ImageViewerBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ConsultOrderAct extends BaseActivity<FindDocViewModel, ConsultOrderActBinding> {

    public QuestionDetailViewModel questionDetailViewModel;
    public String questionNo;
    public DocListBean.RecordsBean doctor;
    public QuestionDetail questionDetail;

    public static void launch(Context context, String questionNo, String discernNo) {
        Intent intent = new Intent(context, ConsultOrderAct.class);
        Bundle bundle = new Bundle();
        bundle.putString("questionNo", questionNo);
        bundle.putString("discernNo", discernNo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle bundle) {
        setTitleWithEllipsis("订单详情");
        // Registering here delivers any pending sticky doctor event at once; it is unregistered in
        // onDestroy.
        CommonUtils.registerEventBus(this);
        questionDetailViewModel = new ViewModelProvider(this).get(QuestionDetailViewModel.class);
        questionNo = getStringExtra("questionNo");
        getStringExtra("discernNo");
        // A null or empty questionNo selects write mode, where the detail panel stays hidden until
        // a description is supplied.
        if (questionNo == null || questionNo.isEmpty()) {
            binding.writeIcon.setVisibility(View.VISIBLE);
            binding.desc.setVisibility(View.GONE);
            binding.writeTip.setHint("点击填写");
            binding.content.setOnClickListener(v -> {
                //填写详情
                WriteChatDescAct.start(this, questionDetail);
            });
            // Pay is refused until writeToBack has stored a questionDetail.
            binding.pay.setOnClickListener(v -> {
                if (questionDetail == null) {
                    AppSettings.showShortToast("请先填写情况描述");
                    return;
                }
                ChatActivity.startChatWithDetail(ConsultOrderAct.this, String.valueOf(doctor.getUserId()), questionDetail);
                finish();
            });
        } else {
            binding.writeIcon.setVisibility(View.GONE);
            binding.writeTip.setHint("");
            ((QuestionDetailRepository) questionDetailViewModel.model).getDetail().observe(this, detail -> {
                //显示详情
                showDetail(detail);
                binding.pay.setOnClickListener(v -> {
                    ChatActivity.startChatWithDetail(ConsultOrderAct.this, String.valueOf(doctor.getUserId()), detail);
                    finish();
                });
            });
            // The load is requested only after the observer is in place.
            questionDetailViewModel.loadDetail(questionNo);
        }
    }

    public final void showDetail(QuestionDetail detail) {
        binding.crop.setText(String.format("提问作物：%s", detail.getQuizInfo().getCropName()));
        // Area code 1 becomes 一两株, 2 becomes 小范围, and any other value becomes 成片或整田.
        String area = detail.getQuizInfo().getOccurrenceArea() == 1 ? "一两株" : (detail.getQuizInfo().getOccurrenceArea() == 2 ? "小范围" : "成片或整田");
        binding.area.setText(String.format("发生面积：%s", area));
        // A non-empty weather tag code shows the tag value; otherwise the free-text extra is
        // shown, and if that is empty too the text reads 未知.
        if (detail.getQuizInfo().getWeatherTagCode() == null || detail.getQuizInfo().getWeatherTagCode().isEmpty()) {
            if (detail.getQuizInfo().getWeatherTagExtra() == null || detail.getQuizInfo().getWeatherTagExtra().isEmpty()) {
                binding.weather.setText("近期天气情况：未知");
            } else {
                binding.weather.setText(String.format("近期天气情况：%s", detail.getQuizInfo().getWeatherTagExtra()));
            }
        } else {
            binding.weather.setText(String.format("近期天气情况：%s", detail.getQuizInfo().getWeatherTagValue()));
        }
        binding.pesticide.setText(String.format("近期用肥用药情况：%s", detail.getQuizInfo().getFertilizeDrugState()));
        binding.question.setText(String.format("问题描述：%s", detail.getQuizInfo().getQuizDesc()));
        // The identify image comes first, followed by any replenish images. The viewer opens on
        // the same list at the tapped index.
        ArrayList<String> imgList = new ArrayList<>();
        if (detail.getQuizInfo() != null && detail.getQuizInfo().getIdentifyImg() != null && !detail.getQuizInfo().getIdentifyImg().isEmpty()) {
            imgList.add(detail.getQuizInfo().getIdentifyImg());
        }
        if (detail.getQuizInfo() != null && detail.getQuizInfo().getReplenishImg() != null && !detail.getQuizInfo().getReplenishImg().isEmpty()) {
            imgList.addAll(detail.getQuizInfo().getReplenishImg());
        }
        binding.imageLayout.setOnItemClickListener(index -> ImageViewerBuilder.getInstance()
                .setImageList(imgList).setPosition(index).start(this));
        binding.imageLayout.setImages(imgList);
        // This makes the panel visible again after write mode hid it.
        binding.desc.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean useDarkStatusFont() {
        return true;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.unregisterEventBus(this);
    }

    /**
     * Because the event is sticky, a doctor posted before this screen registered is still
     * received.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onNewMessages(Event<DocListBean.RecordsBean> event) {
        if (event.getCode() == 24) {
            doctor = event.getData();
            //加载头像
            CommonUtils.loadRoundedImage(event.getData().getAvatarImg(), binding.avatar, 8);
            // 按用户角色选择名字后的图标
            int level = R.drawable.huizhang_v;
            if (event.getData().getUserRoleType() == 2) {
                level = R.drawable.huizhang;
            }
            binding.name.setText(TextHelper.withTrailingIcon(event.getData().getVisibleName(), level));
            binding.positionName.setText(event.getData().getPositionName());
            binding.reallyPrice.setText("限时免费");
            // setFlags replaces every paint flag, so anti-aliasing is set again alongside the
            // strike-through.
            binding.price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.price2.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.price.setText("9.9元");
            binding.price2.setText("原价：9.9元");
            binding.payPrice.setText("限时免费");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void writeToBack(Event<QuestionDetail> event) {
        if (event.getCode() == 25) {
            questionDetail = event.getData();
            binding.writeTip.setHint("点击修改");
            showDetail(event.getData());
        }
    }
}
