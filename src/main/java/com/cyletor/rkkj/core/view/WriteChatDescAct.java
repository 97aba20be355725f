/*
 * Collects the description of a crop problem (crop, occurrence area, weather, fertilizer and drug
 * use, free text and photos) into the shared questionDetail, prefilled from a detail passed to
 * start. Crop choices arrive through EventBus as code-1 events carrying a CropBean, and photo
 * changes arrive as code-5 events. Weather options come from the repository LiveData observed in
 * initView, which emits after onClick asks for the weather. Submitting validates every field,
 * posts questionDetail as a code-25 event and closes the screen; EventBus registration happens in
 * initView and is undone in onDestroy.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.AreaBean;
import com.cyletor.rkkj.bean.CropBean;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.QuestionDetail;
import com.cyletor.rkkj.bean.ReleaseImageBean;
import com.cyletor.rkkj.core.data.FindDocRepository;
import com.cyletor.rkkj.core.vm.FindDocViewModel;
import com.cyletor.rkkj.databinding.WriteChatDescBinding;

import app.context.AppSettings;
import app.callback.StringsListener;

import java.util.ArrayList;
import java.util.List;

import org.jaaksi.pickerview.picker.OptionPicker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WriteChatDescAct extends BaseActivity<FindDocViewModel, WriteChatDescBinding> implements
    StringsListener, View.OnClickListener {

  /**
   * Working copy that every handler writes into; after initData it is never null and always has a
   * QuizInfo.
   */
  public QuestionDetail questionDetail;

  /**
   * Passes the detail as a Serializable extra under the key that initData reads back; a null
   * detail gives an empty form.
   */
  public static void start(Context context, QuestionDetail questionDetail) {
    Intent intent = new Intent(context, WriteChatDescAct.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("questionDetail", questionDetail);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  @Override
  public void initData(Bundle bundle) {
    setTitleWithEllipsis("情况描述");
    //接收问题信息
    questionDetail = getSerializableExtra("questionDetail", QuestionDetail.class);
    // The form is prefilled only when a crop id is present; otherwise the received detail is
    // replaced by a new one with an empty QuizInfo, so none of its other data is kept.
    if (questionDetail != null && questionDetail.getQuizInfo() != null
        && questionDetail.getQuizInfo().getCropId() != null) {
      binding.crop.setText(questionDetail.getQuizInfo().getCropName());
      // Area code 1 shows the first label and 2 the second; any other value, 0 included, shows the
      // third label.
      binding.area.setText(questionDetail.getQuizInfo().getOccurrenceArea() == 1 ? "一两株"
          : questionDetail.getQuizInfo().getOccurrenceArea() == 2 ? "小范围" : "成片或整田");
      binding.weather.setText(questionDetail.getQuizInfo().getWeatherTagExtra());
      binding.pesticide.setText(questionDetail.getQuizInfo().getFertilizeDrugState());
      binding.question.setText(questionDetail.getQuizInfo().getQuizDesc());
      binding.recyclerView.addData(questionDetail.getQuizInfo().getReplenishImg());
    } else {
      questionDetail = new QuestionDetail();
      questionDetail.setQuizInfo(new QuestionDetail.QuizInfoBean());
    }
    binding.recyclerView.setMode(6);
    binding.recyclerView.setPhotoCountChangeListener(this);

    binding.cropLayout.setOnClickListener(this);
    binding.areaLayout.setOnClickListener(this);
    binding.weatherLayout.setOnClickListener(this);
    binding.button.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.crop_layout:
        // The chosen crop does not return as an activity result but through selectCrop as a code-1
        // event.
        SelectCropToCamera.launch(this, 5);
        break;
      case R.id.area_layout:
        List<AreaBean> list = new ArrayList<>();
        list.add(new AreaBean("一两株", "1"));
        list.add(new AreaBean("小范围", "2"));
        list.add(new AreaBean("成片或整田", "3"));
        // A single-level picker whose items carry the values "1" to "3"; the chosen value is
        // parsed into occurrenceArea, which makes the non-zero check on submit pass.
        OptionPicker picker = new OptionPicker.Builder(this, 1, (v, number, items) -> {
          binding.area.setText(items[0].getCharSequence());
          questionDetail.getQuizInfo().setOccurrenceArea(Integer.parseInt(items[0].getValue()));
        }).create();
        picker.setDataWithValues(list);
        picker.show();
        break;
      case R.id.weather_layout:
        // Only requests the list; the picker is shown by the weather observer in initView once the
        // data arrives.
        viewModel.model.getWeather();
        break;
      case R.id.button:
        // Checks run in this order: crop, area, weather, fertilizer/drug text, description, then
        // at least one photo. The first failure shows a toast and returns without saving or
        // posting anything.
        if (questionDetail.getQuizInfo().getCropId() == null || questionDetail.getQuizInfo()
            .getCropId().isEmpty()) {
          AppSettings.showLongToast("请选择提问作物");
          return;
        }
        // An area of 0 is treated as not chosen.
        if (questionDetail.getQuizInfo().getOccurrenceArea() == 0) {
          AppSettings.showLongToast("请选择发生面积");
          return;
        }
        if (questionDetail.getQuizInfo().getWeatherTagExtra() == null
            || questionDetail.getQuizInfo().getWeatherTagExtra().isEmpty()) {
          AppSettings.showLongToast("请选择天气情况");
          return;
        }

        if (TextUtils.isEmpty(binding.pesticide.getText())) {
          AppSettings.showLongToast("请填写用肥用药情况");
          return;
        }
        if (TextUtils.isEmpty(binding.question.getText())) {
          AppSettings.showLongToast("请填写问题描述");
          return;
        }

        List<String> photo = binding.recyclerView.getNowPhotoList();
        if (photo == null || photo.isEmpty()) {
          AppSettings.showLongToast("请添加相关图片");
          return;
        }

        // The two text fields and the photo list are copied into QuizInfo only here, after every
        // check has passed.
        questionDetail.getQuizInfo().setFertilizeDrugState(binding.pesticide.getText().toString());
        questionDetail.getQuizInfo().setQuizDesc(binding.question.getText().toString());
        questionDetail.getQuizInfo().setReplenishImg(photo);
        // Posts the same questionDetail instance with code 25, then closes this screen.
        Event<QuestionDetail> event = new Event<>(25, questionDetail);
        EventBus.getDefault().post(event);
        finish();
        break;
      default:
        break;
    }
  }

  /**
   * Each emission of the weather list builds a fresh single-level picker, and the label text
   * chosen there is stored as weatherTagExtra. The cast requires the model to be a
   * FindDocRepository.
   */
  @Override
  public void initView() {
    ((FindDocRepository) viewModel.model).getWeatherMLD().observe(this, strings -> {
      OptionPicker picker = new OptionPicker.Builder(this, 1, (v, number, items) -> {
        binding.weather.setText(items[0].getCharSequence());
        questionDetail.getQuizInfo().setWeatherTagExtra(String.valueOf(items[0].getCharSequence()));
      }).create();
      picker.setDataWithValues(strings);
      picker.show();
    });
    CommonUtils.registerEventBus(this);
  }

  @Override
  public boolean useDarkStatusFont() {
    return true;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in initView, so this screen stops receiving events once it is
    // destroyed.
    CommonUtils.unregisterEventBus(this);
  }

  @Override
  public void onStrings(List<String> data) {

  }

  /**
   * Generic types are erased, so both subscribers here receive every posted Event. Each one
   * therefore filters by code, and this one acts only on code 5.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventBusCome(Event<List<ReleaseImageBean>> event) {
    if (event.getCode() == 5) {
      binding.recyclerView.changePhoto(event);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void selectCrop(Event event) {
    // Also checks the payload type, because other events with code 1 can reach this method too.
    if (event.getCode() == 1 && event.getData() instanceof CropBean) {
      binding.crop.setText(((CropBean) event.getData()).getName());
      questionDetail.getQuizInfo().setCropId(((CropBean) event.getData()).getCropId());
      questionDetail.getQuizInfo().setCropName(((CropBean) event.getData()).getName());
    }
  }
}
