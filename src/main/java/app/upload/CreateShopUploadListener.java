package app.upload;

import com.cyletor.rkkj.bean.MapLocation;
import com.cyletor.rkkj.core.vm.StoreViewModel;

import app.common.Uploader;

import java.util.List;

public class CreateShopUploadListener implements Uploader.UploadCallback {
  public final StoreViewModel model;
  public final String name;
  public final String address;
  public final String phone;
  public final MapLocation location;

  public CreateShopUploadListener(StoreViewModel viewModel, String shopName, String address, String phone, MapLocation location) {
    this.model =viewModel;
    name = shopName;
    this.address = address;
    this.phone = phone;
    this.location = location;
  }

  /**
   * Uploaded image URLs, together with the shop details captured at construction, are passed to
   * createShop in one call.
   */
  @Override public void upLoadDone(List<String> map) {
    model.model.createShop(map, name, address, phone, location);
  }

  /**
   * An upload error is reported as a failed request is: the error is shown and 0 is published, so
   * the waiting screen is released. Progress is ignored.
   */
  @Override public void onError() {
    model.model.showError("失败，请检查网络后重试");
    model.model.createShop.setValue(0L);
  }

  @Override public void progress(int pos) {
  }
}
