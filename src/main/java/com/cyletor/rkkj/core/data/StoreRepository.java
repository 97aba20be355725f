/*
 * Wraps the server calls for a retailer's shop, products and product combos (packs) as one view
 * model. Each action method starts a request, registers the subscription through the inherited
 * addDisposable, and writes the result into the public MutableLiveData of the same name, which the
 * UI reads directly or through a no-argument accessor. Requests run independently, except
 * copyProduct and product_map: these first fetch the logged-in retailer's info and then chain a
 * second call. Failures go either to the inherited showError or to a long toast. Only createShop,
 * saveProduct, editProduct and editShop also write a failure value to their LiveData.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.BaseResponse;
import com.cyletor.rkkj.bean.CodeValue;
import com.cyletor.rkkj.bean.MapLocation;
import com.cyletor.rkkj.bean.Page;
import com.cyletor.rkkj.bean.ProductComboInfo;
import com.cyletor.rkkj.bean.ProductInfo;
import com.cyletor.rkkj.bean.RetailerInfo;
import com.cyletor.rkkj.bean.ShopInfo;
import com.cyletor.rkkj.bean.product_map;

import app.context.AppSettings;
import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public class StoreRepository extends StatusViewModel {

    /**
     * Each field holds the last result of the action method of the same name. A MutableLiveData
     * built with no argument holds null until that method first delivers, so observers should
     * expect null before any response.
     */
    public MutableLiveData<Long> createShop = new MutableLiveData<>();
    public MutableLiveData<ShopInfo> getShop = new MutableLiveData<>();
    public MutableLiveData<Boolean> editShop = new MutableLiveData<>();
    public MutableLiveData<List<CodeValue>> myCate = new MutableLiveData<>();
    public MutableLiveData<Page<ProductInfo>> getProducts = new MutableLiveData<>();
    public MutableLiveData<List<CodeValue>> sortList = new MutableLiveData<>();
    public MutableLiveData<Long> saveProduct = new MutableLiveData<>();
    public MutableLiveData<Boolean> editProduct = new MutableLiveData<>();
    public MutableLiveData<ProductInfo> productInfo = new MutableLiveData<>();
    public MutableLiveData<Page<ProductComboInfo>> packList = new MutableLiveData<>();
    public MutableLiveData<Boolean> deleteProduct = new MutableLiveData<>();
    public MutableLiveData<Long> saveProductCombo = new MutableLiveData<>();
    public MutableLiveData<ProductComboInfo> getProductCombo = new MutableLiveData<>();
    public MutableLiveData<Boolean> editPack = new MutableLiveData<>();
    public MutableLiveData<Boolean> deletePack = new MutableLiveData<>();
    public MutableLiveData<List<CodeValue>> facilitator_scope = new MutableLiveData<>();
    public MutableLiveData<Map<String, List<product_map>>> product_map = new MutableLiveData<>();
    public MutableLiveData<Integer> copyProduct = new MutableLiveData<>();
    public MutableLiveData<Boolean> checkCanAddProduct = new MutableLiveData<>();

    /**
     * Carries the Md suffix because the no-argument checkCanAddProduct() already starts the
     * request, and Java cannot declare two methods with the same name and parameter list that
     * differ only in return type.
     */
    public MutableLiveData<Boolean> checkCanAddProductMd() {
        return checkCanAddProduct;
    }

    /**
     * The other accessors reuse the action method's name. Java tells them apart by their parameter
     * lists: copyProduct() only reads the field, while copyProduct(options) sends a request.
     */
    public MutableLiveData<Integer> copyProduct() {
        return copyProduct;
    }

    public MutableLiveData<Long> createShop() {
        return createShop;
    }

    public MutableLiveData<Boolean> deletePack() {
        return deletePack;
    }

    public MutableLiveData<Boolean> deleteProduct() {
        return deleteProduct;
    }

    public MutableLiveData<Boolean> editPack() {
        return editPack;
    }

    public MutableLiveData<Boolean> editProduct() {
        return editProduct;
    }

    public MutableLiveData<Boolean> editShop() {
        return editShop;
    }

    public MutableLiveData<List<CodeValue>> facilitator_scope() {
        return facilitator_scope;
    }

    public MutableLiveData<ProductComboInfo> getProductCombo() {
        return getProductCombo;
    }

    public MutableLiveData<Page<ProductInfo>> getProducts() {
        return getProducts;
    }

    public MutableLiveData<ShopInfo> getShop() {
        return getShop;
    }

    public MutableLiveData<List<CodeValue>> myCate() {
        return myCate;
    }

    public MutableLiveData<Page<ProductComboInfo>> packList() {
        return packList;
    }

    public MutableLiveData<ProductInfo> productInfo() {
        return productInfo;
    }

    public MutableLiveData<Map<String, List<product_map>>> product_map() {
        return product_map;
    }

    public MutableLiveData<Long> saveProduct() {
        return saveProduct;
    }

    public MutableLiveData<Long> saveProductCombo() {
        return saveProductCombo;
    }

    /**
     * Uses the Md suffix for the same reason as checkCanAddProductMd: sortList() with no arguments
     * is the method that fetches.
     */
    public MutableLiveData<List<CodeValue>> sortListMd() {
        return sortList;
    }

    /**
     * The access token is read when the call is built, so a logged-in user must already be present
     * in AppSettings. On failure it shows a toast and leaves checkCanAddProduct unchanged.
     */
    public void checkCanAddProduct() {
        addDisposable(apiService.checkCanAddProduct(AppSettings.getLoginUser().getAccessToken())
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<Boolean>() {
                    @Override
                    public void onFailure(String message) {
                        AppSettings.showLongToast(message);
                    }

                    @Override
                    public void onSuccess(Boolean bean) {
                        // LiveData.setValue may only be called on the main thread, so this relies
                        // on applySchedulers delivering results there. The same holds for every
                        // onSuccess and onFailure below that writes a field.
                        checkCanAddProduct.setValue(bean);
                    }
                }));
    }

    /**
     * Uses the static RetailerApi.api client instead of the inherited apiService. Each response
     * replaces the whole list in sortList.
     */
    public void sortList() {
        addDisposable(RetailerApi.api.getSortList()
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<List<CodeValue>>() {
                    @Override
                    public void onFailure(String message) {
                        showError(message);
                    }

                    @Override
                    public void onSuccess(List<CodeValue> bean) {
                        sortList.setValue(bean);
                    }
                }));
    }

    /**
     * The caller's options map is changed in place. facilitatorId is put into it, replacing any
     * value already under that key, before RetailerApi.toJsonBody serialises it. A map reused
     * after this call therefore still carries that key.
     */
    public void copyProduct(Map<String, Object> options) {
        // The retailer's facilitator id is looked up first and added to the request
        addDisposable(apiService.getRetailerInfo(AppSettings.getLoginUser().getUserId(), AppSettings.getLoginUser().getAccessToken())
                .flatMap(new Function<BaseResponse<RetailerInfo>, ObservableSource<BaseResponse<Integer>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Integer>> apply(BaseResponse<RetailerInfo> response) throws Exception {
                        // If the response has no result, the NullPointerException thrown here is
                        // caught by flatMap and passed downstream as an error signal instead of
                        // reaching the caller.
                        options.put("facilitatorId", response.getResult().getFacilitatorId());
                        // Only this second request's Integer reaches copyProduct. The retailer
                        // info serves only to supply facilitatorId.
                        return apiService.copyProduct(RetailerApi.toJsonBody(options));
                    }
                })
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<Integer>() {
                    @Override
                    public void onFailure(String message) {
                        AppSettings.showLongToast(message);
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        copyProduct.setValue(result);
                    }
                }));
    }

    /**
     * All shop fields go unchanged to RetailerApi.addStore. That call takes the observer and
     * returns the subscription that is handed to addDisposable.
     */
    public void createShop(List<String> imgs, String facilitatorRegion, String address, String mobile, MapLocation location) {
        addDisposable(RetailerApi.addStore(imgs, facilitatorRegion, address, mobile, location,
                new BaseObserver<Long>() {
                    @Override
                    public void onFailure(String message) {
                        showError(message);
                        // Writing 0L means an observer sees a value on both outcomes and must read
                        // 0 as failure.
                        createShop.setValue(0L);
                    }

                    @Override
                    public void onSuccess(Long bean) {
                        createShop.setValue(bean);
                    }
                }));
    }

    /**
     * Goes through RetailerApi.deleteCustomer with the combo id and publishes its Boolean to
     * deletePack. A failure only reports the message and writes nothing.
     */
    public void deletePack(String comboId) {
        addDisposable(RetailerApi.deleteCustomer(comboId, new BaseObserver<Boolean>() {
            @Override
            public void onFailure(String message) {
                showError(message);
            }

            @Override
            public void onSuccess(Boolean bean) {
                deletePack.setValue(bean);
            }
        }));
    }

    /**
     * Calls RetailerApi.checkCustomer with the product id and publishes the returned Boolean to
     * deleteProduct. A failure writes nothing.
     */
    public void deleteProduct(String productId) {
        addDisposable(RetailerApi.checkCustomer(productId, new BaseObserver<Boolean>() {
            @Override
            public void onFailure(String message) {
                showError(message);
            }

            @Override
            public void onSuccess(Boolean bean) {
                deleteProduct.setValue(bean);
            }
        }));
    }

    /**
     * Sends the whole ProductComboInfo through RetailerApi.addProductCombo. Unlike editProduct, a
     * failure does not write false, so editPack observers only hear about success responses.
     */
    public void editPack(ProductComboInfo info) {
        addDisposable(RetailerApi.addProductCombo(info, new BaseObserver<Boolean>() {
            @Override
            public void onFailure(String message) {
                showError(message);
            }

            @Override
            public void onSuccess(Boolean bean) {
                editPack.setValue(bean);
            }
        }));
    }

    public void editProduct(ProductInfo info) {
        addDisposable(RetailerApi.addProduct(info, new BaseObserver<Boolean>() {
            @Override
            public void onFailure(String message) {
                showError(message);
                // False is written after the error is shown, so a screen waiting on editProduct
                // gets a value on both outcomes.
                editProduct.setValue(false);
            }

            @Override
            public void onSuccess(Boolean bean) {
                editProduct.setValue(bean);
            }
        }));
    }

    /**
     * Follows the same pattern as createShop, but also passes facilitatorId to
     * RetailerApi.updateStore, and the result is a Boolean.
     */
    public void editShop(List<String> imgs, String facilitatorId, String facilitatorRegion, String address, String mobile, MapLocation location) {
        addDisposable(RetailerApi.updateStore(imgs, facilitatorId, facilitatorRegion, address, mobile, location, new BaseObserver<Boolean>() {
            @Override
            public void onFailure(String message) {
                showError(message);
                // As with editProduct, writing false on failure lets observers treat the request
                // as finished either way.
                editShop.setValue(false);
            }

            @Override
            public void onSuccess(Boolean bean) {
                editShop.setValue(bean);
            }
        }));
    }

    /**
     * Passes the ability string unchanged to apiService.getFacilitatorScope. Errors appear as a
     * long toast rather than through showError.
     */
    public void facilitator_scope(String ability) {
        addDisposable(apiService.getFacilitatorScope(ability)
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<List<CodeValue>>() {
                    @Override
                    public void onFailure(String message) {
                        AppSettings.showLongToast(message);
                    }

                    @Override
                    public void onSuccess(List<CodeValue> bean) {
                        facilitator_scope.setValue(bean);
                    }
                }));
    }

    /**
     * Fetches one combo by id through the static RetailerApi.api client. On failure,
     * getProductCombo keeps its previous value.
     */
    public void getProductCombo(String comboId) {
        addDisposable(RetailerApi.api.getProductCombo(comboId)
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<ProductComboInfo>() {
                    @Override
                    public void onFailure(String message) {
                        showError(message);
                    }

                    @Override
                    public void onSuccess(ProductComboInfo bean) {
                        getProductCombo.setValue(bean);
                    }
                }));
    }

    /**
     * The three filters go unchanged to RetailerApi.loadProducts. Each response replaces the Page
     * held in getProducts, so any merging of pages has to happen in the observer.
     */
    public void getProducts(String productName, String shopId, int goodsType) {
        addDisposable(RetailerApi.loadProducts(productName, shopId, goodsType,
                new BaseObserver<Page<ProductInfo>>() {
                    @Override
                    public void onFailure(String message) {
                        showError(message);
                    }

                    @Override
                    public void onSuccess(Page<ProductInfo> bean) {
                        getProducts.setValue(bean);
                    }
                }));
    }

    /**
     * Fetches one shop by id through RetailerApi.api. A failure leaves getShop unchanged.
     */
    public void getShop(String shopId) {
        addDisposable(RetailerApi.api.getShop(shopId)
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<ShopInfo>() {
                    @Override
                    public void onFailure(String message) {
                        showError(message);
                    }

                    @Override
                    public void onSuccess(ShopInfo bean) {
                        getShop.setValue(bean);
                    }
                }));
    }

    /**
     * Passes the single string unchanged to RetailerApi.api.getMyCate. The returned list replaces
     * myCate.
     */
    public void myCate(String one) {
        addDisposable(RetailerApi.api.getMyCate(one)
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<List<CodeValue>>() {
                    @Override
                    public void onFailure(String message) {
                        showError(message);
                    }

                    @Override
                    public void onSuccess(List<CodeValue> bean) {
                        myCate.setValue(bean);
                    }
                }));
    }

    /**
     * Works like getProducts, but for combos, using RetailerApi.loadProductCombos with the same
     * three filters.
     */
    public void packList(String productName, String shopId, int goodsType) {
        addDisposable(RetailerApi.loadProductCombos(productName, shopId, goodsType, new BaseObserver<Page<ProductComboInfo>>() {
            @Override
            public void onFailure(String message) {
                showError(message);
            }

            @Override
            public void onSuccess(Page<ProductComboInfo> bean) {
                packList.setValue(bean);
            }
        }));
    }

    /**
     * Fetches one product by id. The result goes to productInfo, and a failure writes nothing.
     */
    public void productInfo(String id) {
        addDisposable(RetailerApi.api.getProductInfo(id)
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<ProductInfo>() {
                    @Override
                    public void onFailure(String message) {
                        showError(message);
                    }

                    @Override
                    public void onSuccess(ProductInfo bean) {
                        productInfo.setValue(bean);
                    }
                }));
    }

    /**
     * Uses the same two-step chain as copyProduct. The options map is changed in place to include
     * facilitatorId, then sent to apiService.getProductMap.
     */
    public void product_map(Map<String, Object> options) {
        // The retailer's facilitator id is looked up first and added to the request
        addDisposable(apiService.getRetailerInfo(AppSettings.getLoginUser().getUserId(), AppSettings.getLoginUser().getAccessToken())
                .flatMap(new Function<BaseResponse<RetailerInfo>, ObservableSource<BaseResponse<Map<String, List<product_map>>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Map<String, List<product_map>>>> apply(BaseResponse<RetailerInfo> response) throws Exception {
                        options.put("facilitatorId", response.getResult().getFacilitatorId());
                        return apiService.getProductMap(RetailerApi.toJsonBody(options));
                    }
                })
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<Map<String, List<product_map>>>() {
                    @Override
                    public void onFailure(String message) {
                        AppSettings.showLongToast(message);
                    }

                    @Override
                    public void onSuccess(Map<String, List<product_map>> result) {
                        // The name product_map refers both to a type and to this field. Where a
                        // simple name could mean either, Java picks the variable, so this call
                        // reaches the LiveData field.
                        product_map.setValue(result);
                    }
                }));
    }

    /**
     * Inside this method, the parameter productInfo hides the field of the same name. The field is
     * neither read nor written here.
     */
    public void saveProduct(ProductInfo productInfo) {
        addDisposable(RetailerApi.saveProduct(productInfo, new BaseObserver<Long>() {
            @Override
            public void onFailure(String message) {
                showError(message);
                // 0L marks failure, the same convention createShop uses.
                saveProduct.setValue(0L);
            }

            @Override
            public void onSuccess(Long bean) {
                saveProduct.setValue(bean);
            }
        }));
    }

    /**
     * Unlike saveProduct, a failure writes nothing to saveProductCombo, so observers only receive
     * success values.
     */
    public void saveProductCombo(ProductComboInfo productComboInfo) {
        addDisposable(RetailerApi.saveProductCombo(productComboInfo, new BaseObserver<Long>() {
            @Override
            public void onFailure(String message) {
                showError(message);
            }

            @Override
            public void onSuccess(Long bean) {
                saveProductCombo.setValue(bean);
            }
        }));
    }
}
