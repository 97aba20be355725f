/*
 * Drives the store's product screens. It uploads product photos before saving or editing a
 * product, keeps the selection state of a grouped product list, and totals the chosen quantities
 * and prices of products being added to a pack. Results it computes itself are published through
 * packTemp, selectedProduct and uploadFailed, while list, shop and save requests go through
 * StoreRepository. The photo flows upload first and call the repository only from the upload's
 * done callback; a failed upload sets uploadFailed and sends nothing.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.bean.AddPackTempBean;
import com.cyletor.rkkj.bean.ImgJson;
import com.cyletor.rkkj.bean.ProductInfo;
import com.cyletor.rkkj.bean.SelectProductBean;
import com.cyletor.rkkj.bean.SpecPriceBO;
import com.cyletor.rkkj.bean.product_map;
import com.cyletor.rkkj.core.data.StoreRepository;

import app.common.JsonUtils;
import app.common.TextHelper;
import app.common.Uploader;


import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StoreViewModel extends BaseViewModel<StoreRepository> {
    /**
     * Totals and line items from the latest calculateSelection call.
     */
    public MutableLiveData<AddPackTempBean> packTemp = new MutableLiveData<>();
    /**
     * Selection state rebuilt by selectProduct, which reuses and updates the previous value in
     * place.
     */
    public MutableLiveData<SelectProductBean> selectedProduct = new MutableLiveData<>();

    public MutableLiveData<String> searchKey = new MutableLiveData<>();

    /**
     * Set to true from either photo upload's error callback; postValue lets it be set off the main
     * thread.
     */
    public MutableLiveData<Boolean> uploadFailed = new MutableLiveData<>();

    public StoreViewModel(@NonNull Application application) {
        super(application);
    }


    public void getProducts(String merchantShopCode, String status, int currentPage) {
        model.getProducts(merchantShopCode, status, currentPage);
    }

    /**
     * Remote photos move to the front of the final list with the storage host prefix removed, and
     * local photos are uploaded and appended after them. Example: [remote A, local B, remote C]
     * gives kept [A, C] and uploads [B], so the final order is A, C, B, numbered 1, 2, 3.
     */
    public void uploadAndEditProduct(List<String> images, ProductInfo product) {
        List<String> finalImgs = new ArrayList<>();
        List<String> uploadImages = new ArrayList<>();
        // 已上传的网络图片保留相对路径，本地图片待上传
        images.forEach(url -> {
                    if (TextHelper.isHttpUrl(url)) {
                        // Only that exact host prefix is removed; a remote address on any other
                        // host is kept whole.
                        finalImgs.add(url.replace("https://agr-store.obs.cn-east-2.myhuaweicloud.com/", ""));
                    } else {
                        uploadImages.add(url);
                    }
                }
        );
        Uploader uploader = new Uploader();
        uploader.compressEnabled = true;
        uploader.deleteOriginal = false;
        Disposable disposable = uploader.uploadAllToFolder(uploadImages, "agr-store", new Uploader.UploadCallback() {
                    @Override
                    public void progress(int num) {

                    }

                    @Override
                    public void upLoadDone(List<String> urls) {
                        // Uploaded addresses come after the kept ones, and numbering starts at 1
                        // in that combined order.
                        finalImgs.addAll(urls);
                        List<ImgJson> jsons = new ArrayList<>();
                        for (int i = 0; i < finalImgs.size(); i++) {
                            jsons.add(new ImgJson(i + 1, finalImgs.get(i)));
                        }
                        product.setProductImgs(jsons);
                        model.editProduct( product);
                    }

                    @Override
                    public void onError() {
                        uploadFailed.postValue(true);
                    }
                });
        model.addDisposable(disposable);
    }

    /**
     * Sorts one photo path as product editing does: a remote photo is kept as its path relative to
     * the storage host, a local one goes to the upload list.
     */
    public static void splitPhotos(List<String> keptPhotos, List<String> newPhotos, String path) {
        if (TextHelper.isHttpUrl(path)) {
            keptPhotos.add(path.replace("https://agr-store.obs.cn-east-2.myhuaweicloud.com/", ""));
        } else {
            newPhotos.add(path);
        }
    }

    /**
     * An empty code and position 0 mean no single item is toggled; the pass in selectProduct then
     * selects every item not already added.
     */
    public void selectAll(boolean isAll) {
        selectProduct(isAll, "", 0);
    }

    /**
     * Toggles one item, or selects all, then rebuilds the selected id list and the total item
     * count from the whole product map. When toggling, hit must be a key of the map and position
     * an index in its list. Example: with groups a=[x added, y] and b=[z selected], isAll true
     * skips x, selects y and z, collects their ids in the map's iteration order and sets allCount
     * to 3; isAll false with no hit collects only z.
     */
    public void selectProduct(boolean isAll, String hit, int position) {
        SelectProductBean selectProductBean = selectedProduct.getValue();
        if (selectProductBean == null) {
            selectProductBean = new SelectProductBean();
        }
        selectProductBean.setCode(hit);
        selectProductBean.setPosition(position);
        if (selectProductBean.getSelected() == null) {
            selectProductBean.setSelected(new ArrayList<>());
        }
        selectProductBean.setAll(isAll);
        // With no product map loaded nothing is published, although code, position and isAll were
        // already written into the reused bean.
        if (getProductMap().getValue() != null) {
            int size = 0;
            List<Integer> result = new ArrayList<>();
            if (!isAll && !TextHelper.isNullOrEmpty(hit)) {
                getProductMap().getValue().get(hit).get(position).setSelect(!getProductMap().getValue().get(hit).get(position).isSelect());
            }
            for (Map.Entry<String, List<product_map>> entry : getProductMap().getValue().entrySet()) {
                size = size + entry.getValue().size();
                for (product_map bean : entry.getValue()) {
                    // Select-all only ever sets items to selected; a later call with isAll false
                    // keeps those flags and just collects them.
                    if (isAll) {
                        if (!bean.isIsAdded()) {
                            bean.setSelect(true);
                            result.add(bean.getId());
                        }
                    } else {
                        if (bean.isSelect()) {
                            result.add(bean.getId());
                        }
                    }
                }
            }
            selectProductBean.setAllCount(size);
            selectProductBean.setSelected(result);
            // setValue needs the main thread, so this method must be called from it.
            selectedProduct.setValue(selectProductBean);
        }
    }


    public void loadPackList(String keyword, String hit, int currentPage) {
        model.packList(keyword, null, currentPage);
    }


    public MutableLiveData<Map<String, List<product_map>>> getProductMap() {
        return model.product_map();
    }


    /**
     * Turns the entered quantities into pack lines and totals. A product with more than one spec
     * yields one line for each spec with a nonzero number, each line a separate copy. Any other
     * product yields at most one line, priced from its first spec, so it needs at least one spec.
     * Example: specs priced 2.5 x2, 4 x0 and 1 x3 give two lines, allPrice 8.0, allType 2 and
     * allCount 5.
     */
    public void calculateSelection(List<ProductInfo> products) {
        AddPackTempBean addPackTempBean = new AddPackTempBean();
        List<ProductInfo> select = new ArrayList<>();
        double allPrice = 0;
        int allSpec = 0;
        int allCount = 0;
        for (ProductInfo product : products) {
            if (product.getProductSpecs().size() > 1) {
                // Serialized once, before the spec loop, so each copy below starts from the
                // product as it was on entry and then gets its own spec fields.
                String str = JsonUtils.toJson(product);
                for (SpecPriceBO bo : product.getProductSpecs()) {
                    if (bo.getNumber() != 0) {
                        double price = bo.getPrice().doubleValue();
                        double number = bo.getNumber();
                        allPrice = price * number + allPrice;
                        allSpec = allSpec + 1;
                        allCount = allCount + bo.getNumber();
                        ProductInfo boBean = JsonUtils.fromJson(str,
                                ProductInfo.class);
                        boBean.setProductId(product.getId());
                        boBean.setNumber(bo.getNumber());
                        boBean.setPrice(bo.getPrice());
                        boBean.setSpec(bo.getSpec());
                        boBean.setSpecId(bo.getSpecId());
                        select.add(boBean);
                    }
                }
            } else {
                if (product.getNumber() != 0) {
                    double price = product.getProductSpecs().get(0).getPrice().doubleValue();
                    double number = product.getNumber();
                    allPrice = price * number + allPrice;
                    allSpec = allSpec + 1;
                    allCount = allCount + product.getNumber();
                    // Single-spec products are not copied: the product passed in is itself changed
                    // and added to the selection.
                    ProductInfo boBean = product;
                    boBean.setProductId(product.getId());
                    boBean.setPrice(product.getProductSpecs().get(0).getPrice());
                    boBean.setSpec(product.getProductSpecs().get(0).getSpec());
                    boBean.setSpecId(product.getProductSpecs().get(0).getSpecId());
                    select.add(boBean);
                }
            }
        }
        //设置此次样本的所有参数
        addPackTempBean.setAllCount(allCount);
        addPackTempBean.setAllPrice(allPrice);
        addPackTempBean.setAllType(allSpec);
        addPackTempBean.setSelect(select);
        packTemp.setValue(addPackTempBean);
    }

    public void getShop(String code) {
        model.getShop(code);
    }

    /**
     * Uploads every given image, treating all of them as local, then numbers the returned
     * addresses from 1 in their returned order before saving.
     */
    public void uploadAndSaveProduct(List<String> images, ProductInfo product) {
        Uploader uploader = new Uploader();
        uploader.compressEnabled = true;
        uploader.deleteOriginal = false;
        Disposable disposable = uploader.uploadAllToFolder(images, "agr-store", new Uploader.UploadCallback() {
                    @Override
                    public void progress(int num) {

                    }

                    @Override
                    public void upLoadDone(List<String> urls) {
                        List<ImgJson> jsons = new ArrayList<>();
                        for (int i = 0; i < urls.size(); i++) {
                            jsons.add(new ImgJson(i + 1, urls.get(i)));
                        }
                        product.setProductImgs(jsons);
                        model.saveProduct( product);
                    }

                    @Override
                    public void onError() {
                        uploadFailed.postValue(true);
                    }
                });
        model.addDisposable(disposable);
    }
}
