/*
 * Builds and sends the retailer app's server requests. Each method fills the shared static
 * RequestParams in a fixed order: reset, then a put for each field, then build. It turns the map
 * into a JSON body with toJsonBody, passes the call on the FarmServiceApi through
 * CommonUtils.applySchedulers, and subscribes the caller's BaseObserver. Because subscribeWith
 * returns that same observer, the Disposable handed back is the observer itself, and disposing it
 * cancels the subscription. Most methods read the access token from the current login user.
 * loadConfig and the notice and message loaders take it as an argument, and loginByCode sends
 * none.
 */
package app.api;

import androidx.annotation.NonNull;

import com.cyletor.rkkj.bean.CatesArray;
import com.cyletor.rkkj.bean.ContactInfoResp;
import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.bean.DiscernRecord;
import com.cyletor.rkkj.bean.LoginUser;
import com.cyletor.rkkj.bean.MapLocation;
import com.cyletor.rkkj.bean.MsgPushChannelEnum;
import com.cyletor.rkkj.bean.Page;
import com.cyletor.rkkj.bean.ProductComboInfo;
import com.cyletor.rkkj.bean.ProductInfo;
import com.cyletor.rkkj.bean.QuestionList;
import com.cyletor.rkkj.bean.RetailerNoticeMsgResp;
import com.cyletor.rkkj.bean.ShopInfo;
import com.cyletor.rkkj.bean.SiteMsg;
import com.cyletor.rkkj.bean.TaggedTwoDaysCountsDTO;
import com.tencent.imsdk.utils.IMFunc;

import app.common.JsonUtils;
import app.common.RequestParams;
import app.context.AppSettings;

import app.util.CommonUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RetailerApi {

    /**
     * Created once when the class loads from ApiClient.Holder.INSTANCE and shared by every request
     * method.
     */
    public static FarmServiceApi api = ApiClient.Holder.INSTANCE.create(FarmServiceApi.class);

    public static Disposable loadCategories(BaseObserver<List<CatesArray>> observer) {
        // reset must come before the puts: RequestParams is static and shared, so without it keys
        // left by the previous request could be sent again.
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        return api.listRetailerTags(toJsonBody(RequestParams.build())).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }

    /**
     * Sends only the given access token to api.logout; the observer receives a String.
     */
    public static Disposable loadConfig(@NonNull String accessToken, BaseObserver<String> observer) {
        RequestParams.reset();
        RequestParams.put("accessToken", accessToken);
        return api.logout(toJsonBody(RequestParams.build())).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }


    /**
     * Pages retailer notices: current selects the page and size the page length, both passed
     * through unchanged.
     */
    public static Disposable loadRetailerNotices(String accessToken, int current, int size, BaseObserver<Page<RetailerNoticeMsgResp>> observer) {
        RequestParams.reset();
        RequestParams.put("accessToken", accessToken);
        RequestParams.put("current", current);
        RequestParams.put("size", size);
        return api.pageRetailerNotices(toJsonBody(RequestParams.build())).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }

    /**
     * Same paging shape as loadRetailerNotices, sent to api.listTidingsByPage; the result is a
     * Page of SiteMsg.
     */
    public static Disposable loadSiteMessages(String accessToken, int current, int size, BaseObserver<Page<SiteMsg>> observer) {
        RequestParams.reset();
        RequestParams.put("accessToken", accessToken);
        RequestParams.put("current", current);
        RequestParams.put("size", size);
        return api.listTidingsByPage(toJsonBody(RequestParams.build())).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }

    // ============================ 用户 ============================
    public static Disposable checkMobileRegistered(String mobile, BaseObserver<Boolean> observer) {
        // Sends the mobile number with the current token to api.downloadInvite; a Boolean comes
        // back.
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("mobile", mobile);
        return api.downloadInvite(toJsonBody(RequestParams.build())).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }

    /**
     * The whole list of mobile numbers goes in one request, and the observer receives a single
     * list of ContactInfoResp.
     */
    public static Disposable loadContacts(List<String> mobiles, BaseObserver<List<ContactInfoResp>> observer) {
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("mobiles", mobiles);
        return api.listContactInfos(toJsonBody(RequestParams.build())).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }

    public static Disposable loginByCode(String mobile, String code, int userRoleType, String deviceId, String devicePushToken, BaseObserver<LoginUser> observer) {
        // Login call: no access token is sent, and scope is always RETAILER regardless of
        // userRoleType.
        RequestParams.reset();
        RequestParams.put("mobile", mobile);
        RequestParams.put("code", code);
        RequestParams.put("userRoleType", userRoleType);
        RequestParams.put("deviceId", deviceId);
        RequestParams.put("scope", "RETAILER");
        RequestParams.put("devicePushToken", devicePushToken);
        // deviceType comes from the first brand check that matches: Xiaomi gives MI, Huawei
        // HUAWEI, Oppo OPPO, Vivo VIVO. On any other brand the key is absent from the request.
        if (IMFunc.isBrandXiaoMi()) {
            RequestParams.put("deviceType", MsgPushChannelEnum.MI);
        } else if (IMFunc.isBrandHuawei()) {
            RequestParams.put("deviceType", MsgPushChannelEnum.HUAWEI);
        } else if (IMFunc.isBrandOppo()) {
            RequestParams.put("deviceType", MsgPushChannelEnum.OPPO);
        } else if (IMFunc.isBrandVivo()) {
            RequestParams.put("deviceType", MsgPushChannelEnum.VIVO);
        }
        return api.login(toJsonBody(RequestParams.build())).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }

    // ======================== 顾客 ========================
    public static Disposable loadCustomers(List<Long> customerIds, BaseObserver<List<CustomerInfo>> observer) {
        // customerIds is sent as one list, so a single request covers every listed id.
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("customerIds", customerIds);
        return api.listCustomerInfoWithRelation(toJsonBody(RequestParams.build())).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }

    /**
     * Sends the id with the token to api.deleteProduct and reports its Boolean result.
     */
    public static Disposable checkCustomer(String id, BaseObserver<Boolean> observer) {
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("id", id);
        return api.deleteProduct(toJsonBody(RequestParams.build())).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }

    /**
     * Sends the id with the token to api.deleteCombo and reports its Boolean result.
     */
    public static Disposable deleteCustomer(String id, BaseObserver<Boolean> observer) {
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("id", id);
        return api.deleteCombo(toJsonBody(RequestParams.build())).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }
    /**
     * customerId and noteName go as separate keys to api.setNoteName.
     */
    public static Disposable updateCustomerNote(String customerId, String noteName, BaseObserver<Boolean> observer) {
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("customerId", customerId);
        RequestParams.put("noteName", noteName);
        return api.setNoteName(toJsonBody(RequestParams.build())).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }

    /**
     * Posts customerId, a Long, with the token to api.bindInvite.
     */
    public static Disposable unbindCustomer(Long customerId, BaseObserver<Boolean> observer) {
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("customerId", customerId);
        return api.bindInvite(toJsonBody(RequestParams.build())).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }

    // Invites a user to bind as a customer (the same invite-binding request as unbindCustomer).
    public static Disposable inviteBind(Long customerId, BaseObserver<Boolean> observer) {
        return unbindCustomer(customerId, observer);
    }

    // ======================== 店舖 ========================
    public static Disposable loadShops(String userId, int current, int size, BaseObserver<Page<ShopInfo>> observer) {
        // Pages the stores of the given user id; current and size work as in the notice loaders.
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("userId", userId);
        RequestParams.put("current", current);
        RequestParams.put("size", size);
        return api.findPageStore(toJsonBody(RequestParams.build())).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }

    // ======================== 套餐信息 ========================
    public static Disposable loadProductCombos(String storeId, String productId, int current, BaseObserver<Page<ProductComboInfo>> observer) {
        // storeId and productId are both sent as given, even if null, alongside the page index.
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("storeId", storeId);
        RequestParams.put("productId", productId);
        RequestParams.put("current", current);
        // Page size is fixed at 20 rather than taken from the caller; only current varies between
        // calls.
        RequestParams.put("size", 20);
        return api.pageCombos(toJsonBody(RequestParams.build())).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }

    // ======================== 产品信息 ========================
    public static Disposable loadProducts(String storeId, String sortId, int current, BaseObserver<Page<ProductInfo>> observer) {
        // Same fixed page size of 20 as the combo loader, with sortId added as a filter key for
        // api.pageProducts.
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("storeId", storeId);
        RequestParams.put("current", current);
        RequestParams.put("size", 20);
        RequestParams.put("sortId", sortId);
        return api.pageProducts(toJsonBody(RequestParams.build())).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }

    // ======================== 产品问题信息 ========================
    public static Disposable loadQuestions(int current, int size, String pdId, BaseObserver<QuestionList> observer) {
        // Same fields as getQuestionList below, but sent to api.pageQuizPd.
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("current", current);
        RequestParams.put("size", size);
        RequestParams.put("pdId", pdId);
        return api.pageQuizPd(toJsonBody(RequestParams.build())).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }

    // Questions about one pest or disease (pdId), from the question list endpoint.
    public static Disposable getQuestionList(int current, int size, String pdId, BaseObserver<QuestionList> observer) {
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("current", current);
        RequestParams.put("size", size);
        RequestParams.put("pdId", pdId);
        return api.getQuestionList(toJsonBody(RequestParams.build())).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }

    // ======================== 综合识别记录页数信息 ========================
    public static Disposable loadDiscernRecords(String userId, int current, int size, BaseObserver<Page<DiscernRecord>> observer) {
        // Pages DiscernRecord entries for the given user id, with current and size passed through.
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("userId", userId);
        RequestParams.put("current", current);
        RequestParams.put("size", size);
        return api.pageDiscernRecordsByUser(toJsonBody(RequestParams.build())).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }

    // ======================== 添加店铺 ========================
    public static Disposable addStore(List<String> photos, String storeName, String tel, String address, MapLocation location, BaseObserver<Long> observer) {
        // location and its LatLng must be non-null, since the ad code and both coordinates are
        // read directly. A null throws NullPointerException before anything is sent; the request
        // goes to api.loadStoreInfo and yields a Long.
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("storeName", storeName);
        RequestParams.put("tel", tel);
        RequestParams.put("photos", photos);
        RequestParams.put("adcode", location.getAdCode());
        RequestParams.put("address", address);
        // Longitude and latitude are sent as two separate numeric keys, not as one object.
        RequestParams.put("longitude", location.getLatLng().longitude);
        RequestParams.put("latitude", location.getLatLng().latitude);
        return api.loadStoreInfo(toJsonBody(RequestParams.build())).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }

    // ======================== 保存产品信息 ========================
    public static Disposable saveProduct(ProductInfo info, BaseObserver<Long> observer) {
        // build() returns the map, and putAll then merges every field that RequestParams.toMap
        // extracts from info. Any key also produced by toMap, even accessToken, overwrites the
        // value put earlier.
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        HashMap params = RequestParams.build();
        params.putAll(RequestParams.toMap(info));
        return api.saveProduct(RetailerApi.toJsonBody(params)).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }

    // ======================== 保存套餐信息 ========================
    public static Disposable saveProductCombo(ProductComboInfo info, BaseObserver<Long> observer) {
        // Same token-plus-fields merge as saveProduct, for a combo, sent to api.saveCombo.
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        HashMap params = RequestParams.build();
        params.putAll(RequestParams.toMap(info));
        return api.saveCombo(RetailerApi.toJsonBody(params)).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }


    // ======================== 修改产品信息 ========================
    public static Disposable addProduct(ProductInfo info, BaseObserver<Boolean> observer) {
        // Same merge, sent to api.editProduct with a Boolean result.
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        HashMap params = RequestParams.build();
        params.putAll(RequestParams.toMap(info));
        return api.editProduct(RetailerApi.toJsonBody(params)).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }

    // ======================== 修改套餐信息 ========================
    public static Disposable addProductCombo(ProductComboInfo info, BaseObserver<Boolean> observer) {
        // Same merge again, sent to api.editCombo with a Boolean result.
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        HashMap params = RequestParams.build();
        params.putAll(RequestParams.toMap(info));
        return api.editCombo(RetailerApi.toJsonBody(params)).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }


    // ======================== 修改店铺 ========================
    public static Disposable updateStore(List<String> photos, String id, String storeName, String tel, String address, MapLocation location, BaseObserver<Boolean> observer) {
        // Same fields as addStore plus the store id, sent to api.editStore; the same non-null rule
        // for location applies.
        RequestParams.reset();
        RequestParams.put("id", id);
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("storeName", storeName);
        RequestParams.put("tel", tel);
        RequestParams.put("photos", photos);
        RequestParams.put("adcode", location.getAdCode());
        RequestParams.put("address", address);
        RequestParams.put("longitude", location.getLatLng().longitude);
        RequestParams.put("latitude", location.getLatLng().latitude);
        return api.editStore(toJsonBody(RequestParams.build())).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }

    // ======================== 标签数量 ========================
    public static Disposable loadTagCounts(BaseObserver<List<TaggedTwoDaysCountsDTO>> observer) {
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        // The three tag names are fixed here, so every call asks for the same set, and the
        // observer gets one list of TaggedTwoDaysCountsDTO.
        RequestParams.put("tagList", Arrays.asList("TAG_CUSTOMER_CNT", "TAG_DISCERN_CNT", "TAG_QUIZ_CNT"));
        return api.getTwoDays(toJsonBody(RequestParams.build())).compose(CommonUtils::applySchedulers).subscribeWith(observer);
    }


    /**
     * Turns a bean into a UTF-8 JSON request body through JsonUtils, without RequestParams or an
     * access token.
     */
    public static RequestBody serializeBody(Serializable bean) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(bean));
    }

    /**
     * Each request method above uses this: the map is serialized as-is by JsonUtils and labelled
     * application/json with UTF-8.
     */
    public static RequestBody toJsonBody(Map params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(params));
    }
}
