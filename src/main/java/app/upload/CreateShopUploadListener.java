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
   * Errors and progress are ignored, so a failed upload never creates the shop.
   */
  @Override public void onError() {
  }

  @Override public void progress(int pos) {
  }
}
