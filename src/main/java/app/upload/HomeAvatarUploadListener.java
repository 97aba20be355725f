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
   * Upload errors and progress are ignored, so a failure leaves the profile unchanged.
   */
  @Override public void onError() {
  }

  @Override public void progress(int pos) {
  }
}
