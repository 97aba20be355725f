/*
 * Connects an Uploader run to CollectionActivity. It shows progress in the activity's popup and a
 * toast on error. When the run finishes, it joins the uploaded paths into the form and passes the
 * form to CollectionRepository.upload, whose result reaches the activity through live data.
 */
package com.cyletor.rkkj.core.view;

import com.cyletor.rkkj.core.data.CollectionRepository;

import app.common.TextHelper;
import app.common.Uploader;
import app.context.AppSettings;

import java.util.HashMap;
import java.util.List;

public class CollectionUploadCallback implements Uploader.UploadCallback{

    /**
     * Activity fields are read when a callback runs, so the crop and name sent are those current
     * at completion.
     */
    public final CollectionActivity activity;

    public CollectionUploadCallback(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        // Only a toast is shown; the popup stays open.
        AppSettings.showLongToast("失败，请检查网络后重试");
    }

    @Override
    public void progress(int progress) {
        if (activity.loadingDialog2 != null && activity.loadingDialog2.isShowing()) {
            if (activity.loadingDialog2.progressText != null) {
                // The progress value is shown as a bare number.
                activity.loadingDialog2.progressText.setText(String.valueOf(progress));
            }
        }
    }

    @Override
    public void upLoadDone(List<String> successPaths) {
        String cropId = activity.cropId;
        String cropName = activity.cropName;
        String name = activity.binding.name.getText().toString();
        // Only successful paths are sent, comma-joined: ["a.jpg","b.jpg"] gives "a.jpg,b.jpg".
        String images = TextHelper.join(successPaths, ',');
        HashMap<String, Object> params = new HashMap<>();
        params.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        // a selected crop is sent by id, otherwise by its name
        if (cropId != null && cropId.length() > 0) {
            params.put("cropId", cropId);
        } else {
            params.put("cropName", cropName);
        }
        params.put("expertsConfirmPd", name);
        params.put("confirmImgs", images);
        ((CollectionRepository) activity.viewModel.model).upload(params);
    }
}
