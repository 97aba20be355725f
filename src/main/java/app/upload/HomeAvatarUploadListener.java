package app.upload;

import com.cyletor.rkkj.core.vm.HomeViewModel;

import app.common.Uploader;

import java.util.HashMap;
import java.util.List;

/**
 * 头像上传完成后更新用户信息
 */
public class HomeAvatarUploadListener implements Uploader.UploadCallback {
  public final HomeViewModel model;

  public HomeAvatarUploadListener(HomeViewModel viewModel) {
    this.model = viewModel;
  }

  /**
   * Only the first uploaded URL becomes avatarImg; an empty list throws IndexOutOfBoundsException.
   */
  @Override public void upLoadDone(List<String> map) {
    HashMap info = new HashMap<>();
    info.put("avatarImg", map.get(0));
    model.model.editInfo(info);
  }

  /**
   * An upload error is shown as a failed request is, and the profile stays unchanged; progress is
   * ignored.
   */
  @Override public void onError() {
    model.model.showError("失败，请检查网络后重试");
  }

  @Override public void progress(int pos) {
  }
}
