/*
 * Runs a three-step question-publishing wizard whose steps are the ReleaseOne, ReleaseTwo and
 * ReleaseThree fragments, all writing into the params map of one activity-scoped ReleaseViewModel.
 * The mode extra, 0 or 1, picks the header view, the extra checks and how images are sent. Setting
 * the step LiveData drives switchStep, which shows one fragment and restyles the step indicator;
 * the button and step headers move forward only after checkDesc and checkPhotos pass. On the last
 * step the button adds the token and, for mode 1, the location, then either releases directly or
 * hands off to an Uploader listener. The result returns through the ReleaseRepository release
 * LiveData.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.ReleaseInfo;
import com.cyletor.rkkj.core.data.ReleaseRepository;
import com.cyletor.rkkj.core.vm.ReleaseViewModel;
import com.cyletor.rkkj.databinding.ReleaseQuesBinding;
import com.tencent.mmkv.MMKV;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.upload.ReleaseAllImgUploadListener;
import app.upload.ReleaseImgUploadListener;
import app.common.Uploader;
import app.context.AppSettings;

public class ReleaseQuesActivity extends BaseActivity<ReleaseViewModel, ReleaseQuesBinding> implements View.OnClickListener {

    /**
     * Step fragments keyed by step index 0 to 2, created on first visit and afterwards only shown
     * or hidden, so their entered state survives switching.
     */
    public SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * Keys 0 to 2 match the step values; SparseArray keeps keys sorted, so valueAt(i) in
     * switchStep is the view for step i.
     */
    public SparseArray<TextView> stepNumbers = new SparseArray<>();
    public SparseArray<TextView> stepTitles = new SparseArray<>();
    /**
     * Null until initView sets 0; onClick skips the button while it is null.
     */
    public MutableLiveData<Integer> step = new MutableLiveData<>();
    public ImageView myImage;
    /**
     * Set only by the sticky event with code 2 in mode 0.
     */
    public ReleaseInfo releaseInfo;
    public int mode;

    /**
     * The mode is read back in initData and onStickyEventBusCome through getIntExtra.
     */
    public static void start(Context context, int mode) {
        Intent intent = new Intent(context, ReleaseQuesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Registering delivers any pending sticky event at once, so onStickyEventBusCome may run
        // before initData has set mode or built myImage.
        CommonUtils.registerEventBus(this);
        step.observe(this, this::switchStep);
        ((ReleaseRepository) viewModel.model).getReleaseData().observe(this, id -> {
            // Runs for both outcomes; "ERROR" marks a failed release, which only closes the
            // dialog, and any other value is taken as the new record's id.
            dismissLoadingDialog();
            if (!id.equals("ERROR")) {
                if (mode == 0) {
                    AppSettings.showShortToast("发布成功，2秒后自动返回");
                    viewModel.postDelayed(2 * 1000, ReleaseQuesActivity.this::backToHome);
                    // In mode 0 the crop id comes from releaseInfo delivered by the sticky event,
                    // while mode 1 takes it from the view model.
                    CommonUtils.postEvent(new Event<>(3, releaseInfo.getCropId()));
                } else if (mode == 1) {
                    // In mode 1 the whole base layout is replaced by a ReleaseQuietFragment built
                    // from the returned id; commitAllowingStateLoss lets this run even after state
                    // was saved.
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.base_layout, ReleaseQuietFragment.newInstance(id))
                            .commitAllowingStateLoss();
                    CommonUtils.postEvent(new Event<>(3, viewModel.getCropId()));
                }
            }
        });
        // The observer registered above runs switchStep with 0 once the activity is at least
        // started, which creates and adds ReleaseOne.
        step.setValue(0);
        viewModel.model.questionDetail();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mode = getIntExtra("mode");
        // Copies the mode into the shared view model, so ReleaseOne and the final submit branch
        // read the same value.
        viewModel.currentStep = mode;
        if (mode == 0) {
            View topView = LayoutInflater.from(this).inflate(R.layout.mode_help_view, null);
            myImage = topView.findViewById(R.id.image);
            // releaseInfo is already set here if the sticky event arrived during initView;
            // otherwise onStickyEventBusCome loads the image when it arrives.
            if (releaseInfo != null) {
                CommonUtils.loadImage(releaseInfo.getMyImg(), myImage);
            }
            LinearLayout topLayout = findViewById(R.id.top_layout);
            topLayout.addView(topView);
        } else if (mode == 1) {
            View topView = LayoutInflater.from(this).inflate(R.layout.mode_quiet_view, null);
            LinearLayout topLayout = findViewById(R.id.top_layout);
            topLayout.addView(topView);
            setStatusBarDarkFont(true);
            setTitleWithEllipsis("发布问答");
        }
        initToolbar();
        stepNumbers.put(0, findViewById(R.id.step1_number));
        stepTitles.put(0, findViewById(R.id.step1_title));
        stepNumbers.put(1, findViewById(R.id.step2_number));
        stepTitles.put(1, findViewById(R.id.step2_title));
        stepNumbers.put(2, findViewById(R.id.step3_number));
        stepTitles.put(2, findViewById(R.id.step3_title));
        binding.button.setOnClickListener(this);
        findViewById(R.id.step1_number).setOnClickListener(this);
        findViewById(R.id.step2_number).setOnClickListener(this);
        findViewById(R.id.step3_number).setOnClickListener(this);
        findViewById(R.id.step1_title).setOnClickListener(this);
        findViewById(R.id.step2_title).setOnClickListener(this);
        findViewById(R.id.step3_title).setOnClickListener(this);
    }

    /**
     * Checks the step-one input: in mode 1 a crop must be chosen, and in every mode the
     * description must be non-empty after CommonUtils.safeTrim. The trimmed value replaces the raw
     * text, so the request carries it. It shows a toast and returns false at the first failure.
     */
    public final boolean checkDesc() {
        if (mode == 1) {
            if (viewModel.getCropId() == null || viewModel.getCropId().isEmpty()) {
                AppSettings.showShortToast("请选择提问作物");
                return false;
            }
        }
        String quizDesc = CommonUtils.safeTrim((String) viewModel.params.get("quizDesc"));
        if (quizDesc.isEmpty()) {
            AppSettings.showShortToast("请描述你的问题");
            return false;
        }
        viewModel.params.put("quizDesc", quizDesc);
        return true;
    }

    /**
     * Only mode 1 demands at least one image; mode 0 always passes.
     */
    public final boolean checkPhotos() {
        if (mode == 1) {
            if (viewModel.getAllImages() == null || viewModel.getAllImages().isEmpty()) {
                AppSettings.showShortToast("请添加病虫害图片");
                return false;
            }
        }
        return true;
    }

    /**
     * The button reads "发布" only on step 2. A fragment already added is shown, a new one is added
     * to fragment_container, and every other visible fragment in the manager is then hidden.
     */
    public void switchStep(Integer step) {
        if (step == 2) {
            binding.button.setText("发布");
        } else {
            binding.button.setText("下一步");
        }
        switch (step) {
            case 0:
                if (fragments.get(step) == null) {
                    fragments.put(step, new ReleaseOne());
                }
                break;
            case 1:
                if (fragments.get(step) == null) {
                    fragments.put(step, new ReleaseTwo());
                }
                break;
            case 2:
                if (fragments.get(step) == null) {
                    fragments.put(step, new ReleaseThree());
                }
                break;
            default:
                break;
        }
        Fragment showFragment = fragments.get(step);
        if (showFragment.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .show(showFragment)
                    .commitAllowingStateLoss();
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, showFragment)
                    .commitAllowingStateLoss();
        }
        // The loop sees all fragments of the manager, not only the step fragments; the equals
        // check skips the one just shown.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (!fragment.equals(showFragment) && !fragment.isHidden()) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .hide(fragment)
                        .commitAllowingStateLoss();
            }
        }
        // For step 1, the middle indicator gets the green_main background, white text and the
        // label "2", while the others get hint colours and the labels "第1步" and "第3步".
        for (int i = 0; i < stepNumbers.size(); i++) {
            stepNumbers.valueAt(i).getBackground().setColorFilter(CommonUtils.getColor(i == step ? R.color.green_main : R.color.green_hint), PorterDuff.Mode.SRC);
            stepNumbers.valueAt(i).setTextColor(CommonUtils.getColor(i == step ? R.color.white : R.color.black_hint));
            stepNumbers.valueAt(i).setText(i == step ? String.valueOf(i + 1) : "第" + (i + 1) + "步");
            stepTitles.valueAt(i).setTextColor(CommonUtils.getColor(i == step ? R.color.white : R.color.black_hint));
        }
    }

    /**
     * The Long argument is ignored. CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity
     * forward and finishes the activities above it, this one included.
     */
    public void backToHome(Long aLong) throws Exception {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button:
                if (step.getValue() != null) {
                    // Next on step 0 needs checkDesc, and on step 1 also checkPhotos; step 2
                    // repeats both before its own checks.
                    switch (step.getValue()) {
                        case 0:
                            if (checkDesc()) {
                                // 下一步
                                step.setValue(step.getValue() + 1);
                            }
                            break;
                        case 1:
                            if (checkDesc() && checkPhotos()) {
                                // 下一步
                                step.setValue(step.getValue() + 1);
                            }
                            break;
                        case 2:
                            if (checkDesc() && checkPhotos()) {
                                boolean needCommit = true;
                                String desc = CommonUtils.safeTrim((String) viewModel.params.get("fertilizeDrugState"));
                                if (desc.isEmpty()) {
                                    needCommit = false;
                                    AppSettings.showShortToast("请填写近期用肥用药情况");
                                } else {
                                    viewModel.params.put("fertilizeDrugState", desc);
                                    // A missing area counts as 0, so it fails the same way as an
                                    // explicit 0, and a present value must be an Integer for the
                                    // cast. The weather check that follows fails only when both
                                    // weatherTagCode and weatherTagExtra are null or empty, so
                                    // either one suffices.
                                    if ((viewModel.params.get("occurrenceArea") == null ? 0 : (int) viewModel.params.get("occurrenceArea")) == 0) {
                                        needCommit = false;
                                        AppSettings.showShortToast("请选择发生面积");
                                    } else if (((viewModel.params.get("weatherTagCode") == null
                                            || ((String) viewModel.params.get("weatherTagCode")).isEmpty()))
                                            && (viewModel.params.get("weatherTagExtra") == null
                                            || ((String) viewModel.params.get("weatherTagExtra")).isEmpty())) {
                                        needCommit = false;
                                        AppSettings.showShortToast("请选择或填写天气情况");
                                    }
                                }
                                if (needCommit) {
                                    // 提交提问
                                    showLoadingDialog("正在发布，请稍后...");
                                    // 基础信息
                                    viewModel.params.put("accessToken", AppSettings.getLoginUser().getAccessToken());
                                    // Location is added only when currentStep is 1. Latitude,
                                    // longitude and adcode come from AppSettings and altitude
                                    // comes straight from the default MMKV store, all stored as
                                    // strings; e.g. a latitude of 30.5 becomes "30.5".
                                    if (viewModel.currentStep != 0) {
                                        if (viewModel.currentStep == 1) {
                                            String quizLat = String.valueOf(AppSettings.getLastLocationLatitude());
                                            viewModel.params.put("quizLat", quizLat);
                                            String quizLon = String.valueOf(AppSettings.getLastLocationLongitude());
                                            viewModel.params.put("quizLon", quizLon);
                                            double altitude = MMKV.defaultMMKV().decodeDouble("LastLocationAltitude");
                                            String quizAlti = String.valueOf(altitude);
                                            viewModel.params.put("quizAlti", quizAlti);
                                            String adcode = String.valueOf(AppSettings.getLastLocationAdCode());
                                            viewModel.params.put("adcode", adcode);
                                        }
                                    }
                                    // A plain reference to the same map, so the upload listener
                                    // and later puts share one set of values.
                                    Map<String, Object> params = viewModel.params;
                                    // Mode 0 uploads supplementary images only if there are any;
                                    // otherwise it puts an empty "replenishImg" list and releases
                                    // at once.
                                    if (viewModel.currentStep == 0) {
                                        // 补充信息
                                        if (viewModel.getReplenishImages() != null && !viewModel.getReplenishImages().isEmpty()) {
                                            // Images are compressed before upload and the
                                            // originals are kept. The disposable is handed to the
                                            // model, and the listener receives the view model and
                                            // params for what follows.
                                            Uploader uploader = new Uploader();
                                            uploader.compressEnabled = true;
                                            uploader.deleteOriginal = false;
                                            Disposable disposable = uploader.uploadAll(viewModel.getReplenishImages(), new ReleaseImgUploadListener(viewModel, params));
                                            viewModel.model.addDisposable(disposable);
                                        } else {
                                            // 表示没有图片
                                            List<String> replenishImages = new ArrayList<>();
                                            viewModel.params.put("replenishImg", replenishImages);
                                            ((ReleaseRepository) viewModel.model).releaseQuestion(params);
                                        }
                                    } else if (viewModel.currentStep == 1) {
                                        // 默认有图片
                                        Uploader uploader = new Uploader();
                                        uploader.compressEnabled = true;
                                        uploader.deleteOriginal = false;
                                        Disposable disposable = uploader.uploadAll(viewModel.getAllImages(), new ReleaseAllImgUploadListener(viewModel, params));
                                        viewModel.model.addDisposable(disposable);
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.step1_title:
            case R.id.step1_number:
                // Going back to step 1 needs no check; steps 2 and 3 apply the same gates as the
                // button.
                step.setValue(0);
                break;
            case R.id.step2_title:
            case R.id.step2_number:
                if (checkDesc()) {
                    step.setValue(1);
                }
                break;
            case R.id.step3_title:
            case R.id.step3_number:
                if (checkDesc() && checkPhotos()) {
                    step.setValue(2);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEventBusCome(Event event) {
        // Reads mode from the intent rather than the field, since this can run during initView
        // before initData sets it.
        mode = getIntExtra("mode");
        if (event != null) {
            if (mode == 0) {
                if (event.getCode() == 2) {
                    releaseInfo = (ReleaseInfo) event.getData();
                    viewModel.params.put("discernNo", releaseInfo.getDiscernNo());
                    // myImage exists only in mode 0 after initData has inflated the header; before
                    // that, initData loads the image itself from releaseInfo.
                    if (myImage != null) {
                        CommonUtils.loadImage(releaseInfo.getMyImg(), myImage);
                    }
                }
            }
        }
    }
}
