/*
 * Upload callback for publishing a question. The uploaded URLs are stored under allImgs in the
 * view model's own params map, and then the map given at construction is sent to releaseQuestion.
 * On error it shows a retry message and publishes "ERROR" on releaseData.
 */
package app.upload;

import com.cyletor.rkkj.core.vm.ReleaseViewModel;

import app.common.Uploader;

import java.util.List;
import java.util.Map;

public class ReleaseAllImgUploadListener implements Uploader.UploadCallback {
  public final ReleaseViewModel model;
  public final Map params;

  public ReleaseAllImgUploadListener(ReleaseViewModel viewModel, Map map) {
    this.model = viewModel;
    params = map;
  }

  @Override public void upLoadDone(List<String> map) {
    model.params.put("allImgs", map);
    model.model.releaseQuestion(params);
  }

  @Override public void onError() {
    model.model.showError("失败，请检查网络后重试");
    model.model.releaseData.setValue("ERROR");
  }

  @Override public void progress(int pos) {
  }
}
