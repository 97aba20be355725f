/*
 * Identifies one photo in three stages: the photo is uploaded, its storage key is sent for
 * identification, and the screen changes to show whatever comes back. start() packs the photo path
 * and source type into the intent, and initData reads them back. initData also shows the photo and
 * puts IntelligentScanFragment in the single fragment container. initView registers the result
 * observer first and then starts the upload; upLoadDone hands the first key to discern, which
 * builds the request from the login user and the last stored location. The view model's result
 * then replaces the scan with one of the two result fragments, and an upload error goes to
 * showError instead.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.util.CommonUtils;

import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.vm.IntelligentViewModel;
import com.cyletor.rkkj.databinding.LayoutIntelligentActivityBinding;
import com.tencent.mmkv.MMKV;

import app.common.Uploader;
import app.context.AppSettings;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pest and disease identification of one photo: shows the photo under the scan animation while it
 * is uploaded and identified, then the results (IntelligentResultFragment) or, when nothing was
 * recognised, NoResultFragment.
 */
public class IntelligentActivity extends BaseActivity<IntelligentViewModel, LayoutIntelligentActivityBinding> {

    /**
     * type 1: the photo was taken with the camera, 2: picked from the album.
     */
    public static void start(Context context, String path, int type) {
        // Both extras are read back by key in initData, and type is sent unchanged to the server
        // as imgSource.
        Intent intent = new Intent(context, IntelligentActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public String path;
    public int type;

    @Override
    public boolean useDarkStatusFont() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        path = getStringExtra("path");
        type = getIntExtra("type");
        // The photo is shown at once beneath the scan fragment, so it stays visible while the
        // upload and identification run.
        CommonUtils.loadImage(path, binding.myImg);
        showFragment(new IntelligentScanFragment());
    }

    @Override
    public void initView() {
        // The observer is registered before the upload starts, so a result from discern always
        // finds it. Each emission replaces whatever fragment is shown.
        viewModel.model.getIntelligentResult().observe(this, result -> {
            // When support is null or empty, the text view keeps what the layout already had.
            if (!TextUtils.isEmpty(result.getSupport())) {
                binding.support.setText(result.getSupport());
            }
            // A null list and an empty list both count as nothing recognised, and NoResultFragment
            // gets only the discern number. Any non-empty list sends the whole result to
            // IntelligentResultFragment.
            if (result.getSimilarPDs() == null || result.getSimilarPDs().isEmpty()) {
                showFragment(NoResultFragment.newInstance(result.getDiscernNo()));
            } else {
                showFragment(IntelligentResultFragment.newInstance(result));
            }
        });
        // The photo goes to the ai-identification bucket first; its object key is what is identified.
        Uploader uploader = new Uploader();
        uploader.compressEnabled = true;
        uploader.deleteOriginal = false;
        // uploadAll takes a list, so the single path is wrapped in a one-element list.
        List<String> paths = new ArrayList<>();
        paths.add(path);
        Disposable disposable = uploader.uploadAll(paths, new Uploader.UploadCallback() {
            @Override
            public void progress(int count) {
            }

            @Override
            public void upLoadDone(List<String> keys) {
                // Only one path was uploaded, so the first key is that photo's key.
                discern(keys.get(0));
            }

            @Override
            public void onError() {
                // The tests wait for this exact string on the status event and then for a toast
                // showing it.
                viewModel.model.showError("失败，请检查网络后重试");
            }
        });
        // The subscription is given to the model so that it is disposed together with the model's
        // other work.
        viewModel.model.addDisposable(disposable);
    }

    public void discern(String identifyImg) {
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        params.put("identifyImg", identifyImg);
        // type goes in as an Integer, while the coordinates below are converted to strings first;
        // for example, a latitude of 30.52 is sent as "30.52".
        params.put("imgSource", type);
        params.put("identifyLat", String.valueOf(AppSettings.getLastLocationLatitude()));
        params.put("identifyLon", String.valueOf(AppSettings.getLastLocationLongitude()));
        params.put("identifyAltitude", String.valueOf(MMKV.defaultMMKV().decodeDouble("LastLocationAltitude")));
        viewModel.model.aiDiscern(params);
    }

    public void showFragment(Fragment fragment) {
        // replace keeps just one fragment in the container at a time. commitAllowingStateLoss lets
        // a result that arrives after the state has been saved still swap the fragment, instead of
        // throwing.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.fragment.getId(), fragment).commitAllowingStateLoss();
    }
}
