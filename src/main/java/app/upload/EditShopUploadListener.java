/*
 * Upload callback for editing a shop. When new images finish uploading, their URLs are appended to
 * the existing image list, and the whole list is sent with the fields captured at construction to
 * the editShop request. On error it shows a retry message and publishes false on editShop.
 */
package app.upload;

import com.cyletor.rkkj.bean.MapLocation;
import com.cyletor.rkkj.core.vm.StoreViewModel;

import app.common.Uploader;

import java.util.List;

public class EditShopUploadListener implements Uploader.UploadCallback {
  public final StoreViewModel model;
  public final List shopImages;
  public final String name;
  public final String address;
  public final String phone;
  public final String description;
  public final MapLocation location;

  public EditShopUploadListener(StoreViewModel viewModel, List list, String shopName, String address, String phone, String description, MapLocation location) {
    this.model =viewModel;
    shopImages = list;
    name = shopName;
    this.address = address;
    this.phone = phone;
    this.description = description;
    this.location = location;
  }

  @Override public void upLoadDone(List<String> map) {
    // 已有图片后追加新上传的图片
    shopImages.addAll(map);
    model.model.editShop(shopImages, name, address, phone, description, location);
  }

  @Override public void onError() {
    model.model.showError("失败，请检查网络后重试");
    model.model.editShop.setValue(false);
  }

  @Override public void progress(int pos) {
  }
}
