/*
 * Declares the HTTP endpoints a Retrofit client calls for accounts, crop and pest reference data,
 * stores and products, AI identification records, community posts and questions, retailer
 * customers and tags, site messages and orders. Each method maps to one request. The annotation
 * gives the verb and a path relative to the client's base URL, @Path arguments fill the braces,
 * @Query arguments join the query string, and a @Body RequestBody is sent exactly as the caller
 * built it. Every method returns an RxJava Observable, so no request goes out until something
 * subscribes. All results come wrapped in BaseResponse except the two weather calls, which use
 * absolute URLs and their own wrapper.
 */
package app.api;

import com.cyletor.rkkj.bean.BaseResponse;
import com.cyletor.rkkj.bean.CatesArray;
import com.cyletor.rkkj.bean.CodeValue;
import com.cyletor.rkkj.bean.ContactInfoResp;
import com.cyletor.rkkj.bean.CreateTopicBean;
import com.cyletor.rkkj.bean.CropList;
import com.cyletor.rkkj.bean.CropTypePd;
import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.bean.DiscernRecord;
import com.cyletor.rkkj.bean.DocListBean;
import com.cyletor.rkkj.bean.DocModelMajorCycle;
import com.cyletor.rkkj.bean.DocModelMine;
import com.cyletor.rkkj.bean.FollowFansBean;
import com.cyletor.rkkj.bean.GrableBean;
import com.cyletor.rkkj.bean.IdentificationRecord;
import com.cyletor.rkkj.bean.ImFindId;
import com.cyletor.rkkj.bean.InsertRecord;
import com.cyletor.rkkj.bean.IntelligentResult;
import com.cyletor.rkkj.bean.InviteRecord;
import com.cyletor.rkkj.bean.LastPd;
import com.cyletor.rkkj.bean.LoginUser;
import com.cyletor.rkkj.bean.MyTrendsBean;
import com.cyletor.rkkj.bean.NearFriend;
import com.cyletor.rkkj.bean.NearStore;
import com.cyletor.rkkj.bean.Order;
import com.cyletor.rkkj.bean.Page;
import com.cyletor.rkkj.bean.Pdetail;
import com.cyletor.rkkj.bean.PersonalDynamic;
import com.cyletor.rkkj.bean.PersonalInfoBean;
import com.cyletor.rkkj.bean.ProductComboInfo;
import com.cyletor.rkkj.bean.ProductInfo;
import com.cyletor.rkkj.bean.QuestionDetail;
import com.cyletor.rkkj.bean.QuestionList;
import com.cyletor.rkkj.bean.QuietResult;
import com.cyletor.rkkj.bean.RecoedDetail;
import com.cyletor.rkkj.bean.RetailerInfo;
import com.cyletor.rkkj.bean.RetailerNoticeMsgResp;
import com.cyletor.rkkj.bean.ShopInfo;
import com.cyletor.rkkj.bean.Shortage;
import com.cyletor.rkkj.bean.ShowTimeComment;
import com.cyletor.rkkj.bean.ShowTimeComments;
import com.cyletor.rkkj.bean.ShowTimeLists2;
import com.cyletor.rkkj.bean.SiteMsg;
import com.cyletor.rkkj.bean.SoilTempHumBean;
import com.cyletor.rkkj.bean.StageBean;
import com.cyletor.rkkj.bean.SupplyDetail;
import com.cyletor.rkkj.bean.TaggedTwoDaysCountsDTO;
import com.cyletor.rkkj.bean.TopicDetailsBean;
import com.cyletor.rkkj.bean.UnReadCount;
import com.cyletor.rkkj.bean.UserCommentBean;
import com.cyletor.rkkj.bean.UserSettingBean;
import com.cyletor.rkkj.bean.VersionInfo;
import com.cyletor.rkkj.bean.WarningBeanNear;
import com.cyletor.rkkj.bean.WeatherBean;
import com.cyletor.rkkj.bean.WeatherConditionBean;
import com.cyletor.rkkj.bean.WikiBean;
import com.cyletor.rkkj.bean.XinWeatherResponse;
import com.cyletor.rkkj.bean.product_map;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.RequestBody;

public interface FarmServiceApi {

    //登录
    @POST("ndj-user-center/user-info/login")
    Observable<BaseResponse<LoginUser>> login(@Body RequestBody data);

    //登出
    @POST("ndj-user-center/user-info/login-out")
    Observable<BaseResponse<String>> logout(@Body RequestBody data);

    /**
     * Takes no parameters, so nothing from the caller goes into the request beyond what the client
     * attaches to every call; the reply is a single VersionInfo.
     */
    @GET("ndj-admin/app-sp-version/find-up-version")
    Observable<BaseResponse<VersionInfo>> findUpVersion();

    //发送验证码
    @GET("ndj-user-center/code/sms")
    Observable<BaseResponse<String>> sendCode(@Query("mobile") String mobile);

    /**
     * The reply carries only a String, not the updated UserSettingBean, so reading the profile
     * back needs the one-argument getUserInfo.
     */
    @POST("ndj-user-center/user-info/update-user-info")
    Observable<BaseResponse<String>> updateUserInfo(@Body RequestBody data);

    /**
     * The token travels as a URL path segment, not in the body. This overload is distinct from the
     * two-argument getUserInfo, which reads a different service path and returns PersonalInfoBean.
     */
    @GET("ndj-user-center/user-info/{token}")
    Observable<BaseResponse<UserSettingBean>> getUserInfo(@Path("token") String token);

    /**
     * The argument named id fills the {programId} placeholder, and the reply lists every
     * DocModelMajorCycle of that program.
     */
    @GET("ndj-grange/app/v2/model-stage/cycle-list/{programId}")
    Observable<BaseResponse<List<DocModelMajorCycle>>> getMajorCycle(@Path("programId") String id);

    /**
     * Paging and filter fields go inside the caller's JSON body, and the reply is a DocModelMine
     * object rather than the generic Page used by other paged calls here.
     */
    @POST("ndj-grange/app/v2/model-program/page")
    Observable<BaseResponse<DocModelMine>> getModeList(@Body RequestBody data);

    /**
     * The placeholder is spelled stateId, and the parameter named id fills it; the reply is one
     * StageBean.
     */
    @GET("ndj-grange/app/v2/model-stage/cycle-detail/{stateId}")
    Observable<BaseResponse<StageBean>> stageDetail(@Path("stateId") String id);

    /**
     * The crop id goes in the path, and the reply is a list of Shortage entries for that crop.
     */
    @GET("ndj-pests-diseases/app/v1/wiki-pd-lib/shortage/{cropId}")
    Observable<BaseResponse<List<Shortage>>> shortage(@Path("cropId") String id);

    /**
     * This returns plain strings, while getCropList returns CropList objects. Callers that
     * switch between the two also need to change how they handle the results.
     */
    @GET("ndj-grange/app/v1/crop-growth-cycle-program/find-crop-list")
    Observable<BaseResponse<List<String>>> getFieldCropList();

    /**
     * Uses a differently styled service path than the app/v1 wiki routes around it, and each
     * element is a full CropList object.
     */
    @GET("ndj-pests-diseases/wk/crop/findAllCropList")
    Observable<BaseResponse<List<CropList>>> getCropList();

    /**
     * Returns the pest and disease types linked to the crop in the path as a list of CropTypePd.
     */
    @GET("ndj-pests-diseases/app/v1/wiki-pd-lib/crop-pdtype/{cropId}")
    Observable<BaseResponse<List<CropTypePd>>> getCropType(@Path("cropId") String id);

    /**
     * This endpoint and getDetail both return Pdetail for a pdId, but they call different
     * services and paths.
     */
    @GET("ndj-pests-diseases/app/v1/wiki-pd-lib/find-detail/{pdId}")
    Observable<BaseResponse<Pdetail>> getDetailWiki(@Path("pdId") String id);

    /**
     * Same return type as getDetailWiki, but under the app/pests-diseases path instead of the
     * wiki library path.
     */
    @GET("ndj-pests-diseases/app/pests-diseases/findByPDId/{pdId}")
    Observable<BaseResponse<Pdetail>> getDetail(@Path("pdId") String pdId);

    /**
     * The absolute URL replaces the client's base URL, so this request goes to an external weather
     * host, and the reply uses XinWeatherResponse instead of BaseResponse. Parameter names do not
     * match their query keys: id fills ttl, xinCurveId fills uid, target fills sig and position
     * fills location. Retrofit omits any key whose argument is null.
     */
    @GET("https://api.seniverse.com/v3/pro/weather/grid/now.json")
    Observable<XinWeatherResponse<List<WeatherConditionBean>>> grid(
            @Query("ts") String ts,
            @Query("ttl") String id,
            @Query("uid") String xinCurveId,
            @Query("sig") String target,
            @Query("location") String position
    );

    /**
     * Uses the same host, the same five query keys and the same parameter-to-key mapping as grid;
     * only the path and the SoilTempHumBean element type differ.
     */
    @GET("https://api.seniverse.com/v3/pro/soil/grid/now.json")
    Observable<XinWeatherResponse<List<SoilTempHumBean>>> getSoilWeatherData(
            @Query("ts") String ts,
            @Query("ttl") String id,
            @Query("uid") String xinCurveId,
            @Query("sig") String target,
            @Query("location") String position
    );

    /**
     * Paged search over the pest and disease library: filters and page fields live in the body,
     * and the reply is one WikiBean.
     */
    @POST("ndj-pests-diseases/app/v1/wiki-pd-lib/find-page")
    Observable<BaseResponse<WikiBean>> getWiki(@Body RequestBody data);

    /**
     * The id fills the store segment of the scope path, and the reply is a list of CodeValue
     * pairs.
     */
    @GET("ndj-agr-store/app/store/scope/{id}")
    Observable<BaseResponse<List<CodeValue>>> getMyCate(@Path("id") String id);

    /**
     * Returns the generic Page wrapper with ShopInfo rows; product, combo, order and customer
     * listings here use the same Page type.
     */
    @POST("ndj-agr-store/app/store/findPage")
    Observable<BaseResponse<Page<ShopInfo>>> findPageStore(@Body RequestBody data);

    /**
     * Uses ShopInfo, the same type as the rows of findPageStore, for a single store named by the
     * path id.
     */
    @GET("ndj-agr-store/app/store/detail/{id}")
    Observable<BaseResponse<ShopInfo>> getShop(@Path("id") String id);

    @POST("ndj-agr-store/app/product/findPage")
    Observable<BaseResponse<Page<ProductInfo>>> pageProducts(@Body RequestBody data);

    /**
     * Returns one IntelligentResult for the posted body. insertRecord and saveRecordCondition are
     * separate requests to other paths in the same service.
     */
    @POST("ndj-ai-identification/app/discern/ai-discern")
    Observable<BaseResponse<IntelligentResult>> aiDiscern(@Body RequestBody data);

    /**
     * A successful response can still carry false, so callers must check the Boolean as well as
     * the Observable's error path.
     */
    @POST("ndj-ai-identification/app/discern/save-weather")
    Observable<BaseResponse<Boolean>> saveRecordCondition(@Body RequestBody data);

    /**
     * Lists every weather tag, with no parameters.
     */
    @GET("ndj-ai-identification/app/weather-tag/list-all")
    Observable<BaseResponse<List<WeatherBean>>> getWeather();

    /**
     * Posts to the diagnosis-record root instead of an app/ path, and the reply is an
     * InsertRecord.
     */
    @POST("ndj-ai-identification/diagnosis-record")
    Observable<BaseResponse<InsertRecord>> insertRecord(@Body RequestBody data);

    @GET("ndj-agr-store/app/product/info/{id}")
    Observable<BaseResponse<ProductInfo>> getProductInfo(@Path("id") String id);

    /**
     * Uses the same path shape as getProductInfo under combo/, but returns the separate
     * ProductComboInfo type.
     */
    @GET("ndj-agr-store/app/combo/info/{id}")
    Observable<BaseResponse<ProductComboInfo>> getProductCombo(@Path("id") String id);

    /**
     * Despite the list path, the reply is a single IdentificationRecord object, not a List or
     * Page.
     */
    @POST("ndj-ai-identification/app/discern/list")
    Observable<BaseResponse<IdentificationRecord>> identificationRecord(@Body RequestBody data);

    @POST("ndj-user-center/app/site-msg/list-tidings-by-page")
    Observable<BaseResponse<Page<SiteMsg>>> listTidingsByPage(@Body RequestBody data);

    @POST("ndj-grange/app/v2/model-stage/save-info")
    Observable<BaseResponse<String>> saveModeInfo(@Body RequestBody data);

    /**
     * This is the only model-program call whose reply is an Integer. saveModeInfo and commitModel
     * both reply with a String.
     */
    @POST("ndj-grange/app/v2/model-program/create")
    Observable<BaseResponse<Integer>> create(@Body RequestBody data);

    @POST("ndj-grange/app/v2/model-program/commit")
    Observable<BaseResponse<String>> commitModel(@Body RequestBody data);

    /**
     * Edit and delete reply with a Boolean, while saveProduct replies with a Long.
     */
    @POST("ndj-agr-store/app/product/edit")
    Observable<BaseResponse<Boolean>> editProduct(@Body RequestBody data);

    @POST("ndj-agr-store/app/product/save")
    Observable<BaseResponse<Long>> saveProduct(@Body RequestBody data);

    @POST("ndj-agr-store/app/product/del")
    Observable<BaseResponse<Boolean>> deleteProduct(@Body RequestBody data);

    /**
     * Takes no parameters and returns the sort options as CodeValue pairs.
     */
    @GET("ndj-agr-store/app/product/listSort")
    Observable<BaseResponse<List<CodeValue>>> getSortList();

    /**
     * The facilitator id fills the path. This has the same CodeValue list shape as getMyCate, but
     * is keyed by a facilitator instead of a store.
     */
    @GET("ndj-agr-store/app/v1/product/facilitator-scope/{facilitatorId}")
    Observable<BaseResponse<List<CodeValue>>> getFacilitatorScope(@Path("facilitatorId") String id);

    @POST("ndj-ai-identification/app/v1/user-profile/list-post-by-user-id")
    Observable<BaseResponse<PersonalDynamic>> getPersonalDynamic(@Body RequestBody data);

    // 圈附近人
    @POST("ndj-user-center/app/v1/user-info/farmer-page")
    Observable<BaseResponse<Page<NearFriend>>> getNearFriends(@Body RequestBody data);

    // 查询平台店铺商品上下文
    @POST("ndj-agr-store/app/v1/product/map-plat-product")
    Observable<BaseResponse<Map<String, List<product_map>>>> getProductMap(@Body RequestBody data);

    /**
     * Replies with an Integer rather than the Boolean used by the other product write calls.
     */
    @POST("ndj-agr-store/app/v1/product/copy-to-store")
    Observable<BaseResponse<Integer>> copyProduct(@Body RequestBody data);

    // 地图 上 附近 的 店铺
    @POST("ndj-agr-store/app/store/findNearby")
    Observable<BaseResponse<List<NearStore>>> getNearStores(@Body RequestBody data);

    /**
     * Returns a single CustomerInfo; listCustomerInfoWithRelation posts to a sibling path and
     * returns a List.
     */
    @POST("ndj-retailer/retailer-customer-relation/get-customer-all-info-with-relation")
    Observable<BaseResponse<CustomerInfo>> getCustomerInfo(@Body RequestBody data);

    /**
     * The result holds an Integer state. changeStatus writes the state that this call reads.
     */
    @POST("ndj-ai-identification/diagnosis-record/query-im-state")
    Observable<BaseResponse<Integer>> getStatus(@Body RequestBody data);

    @POST("ndj-retailer/retailer-customer-relation/list-contact-infos")
    Observable<BaseResponse<List<ContactInfoResp>>> listContactInfos(@Body RequestBody data);

    /**
     * The bind state comes back only as the Boolean inside BaseResponse.
     */
    @POST("ndj-retailer/retailer-customer-relation/check-bind")
    Observable<BaseResponse<Boolean>> checkBind(@Body RequestBody data);

    /**
     * Although the path says loadInfo, the reply is a single Long, not a ShopInfo.
     */
    @POST("ndj-agr-store/app/store/loadInfo")
    Observable<BaseResponse<Long>> loadStoreInfo(@Body RequestBody data);

    @POST("ndj-retailer/retailer-customer-relation/set-customer-note-name")
    Observable<BaseResponse<Boolean>> setNoteName(@Body RequestBody data);

    @POST("ndj-retailer/v1/customer-tag-relation/list-customer-by-tag")
    Observable<BaseResponse<List<CustomerInfo>>> listCustomerTag(@Body RequestBody data);

    /**
     * Paged counterpart of listCustomerTag: both return CustomerInfo, but this one is wrapped in
     * Page.
     */
    @POST("ndj-retailer/retailer-customer-relation/page-customer-all-info-binded-to-retailer")
    Observable<BaseResponse<Page<CustomerInfo>>> pageCustomerInfos(@Body RequestBody data);

    @POST("ndj-user-center/app/v1/user-info/count-farmer-map")
    Observable<BaseResponse<Long>> countFarmerMap(@Body RequestBody data);

    /**
     * The access token is a path segment, and the count comes back as a Long.
     */
    @GET("ndj-retailer/retailer-customer-relation/count-today-customers/{accessToken}")
    Observable<BaseResponse<Long>> countTodayCustomers(@Path("accessToken") String accessToken);
    // 标记客户
    @POST("ndj-retailer/v1/customer-tag-relation/tag-customer")
    Observable<BaseResponse<Boolean>> tagCustomer(@Body RequestBody data);
    /**
     * An update that replies with the full CatesArray list, the same type returned by
     * listTagCustomer and listRetailerTags.
     */
    @POST("ndj-retailer/v1/retailer-tag/update")
    Observable<BaseResponse<List<CatesArray>>> editTag(@Body RequestBody data);
    @POST("ndj-retailer/v1/customer-tag-relation/list-tag-and-customer")
    Observable<BaseResponse<List<CatesArray>>> listTagCustomer(@Body RequestBody data);
    // 发布需求列表
    @POST("ndj-retailer/supply-demand/page")
    Observable<BaseResponse<Page<SupplyDetail>>> getSupplyList(@Body RequestBody data);

    /**
     * The serial number is sent in the body, not the path, unlike the id-based detail calls such
     * as getShop.
     */
    @POST("ndj-retailer/supply-demand/find-by-sn")
    Observable<BaseResponse<SupplyDetail>> getSupplyDetail(@Body RequestBody data);

    @POST("ndj-retailer/supply-demand/create")
    Observable<BaseResponse<String>> createSupply(@Body RequestBody data);
    // 标签删除
    @POST("ndj-retailer/v1/retailer-tag/delete")
    Observable<BaseResponse<Boolean>> deleteTag(@Body RequestBody data);

    // 标签增加
    @POST("ndj-retailer/v1/retailer-tag/create")
    Observable<BaseResponse<String>> createTag(@Body RequestBody data);
    /**
     * Replies with a String, while deleteTag replies with a Boolean.
     */
    @POST("ndj-retailer/supply-demand/delete")
    Observable<BaseResponse<String>> deleteSupply(@Body RequestBody data);

    @POST("ndj-agr-store/order/confirm")
    Observable<BaseResponse<Boolean>> confirmOrder(@Body RequestBody data);

    @POST("ndj-ai-identification/app/v1/fields-show/add-topic")
    Observable<BaseResponse<CreateTopicBean>> createTopic(@Body RequestBody data);

    @POST("ndj-ai-identification/app/v1/fields-show/attention-topic")
    Observable<BaseResponse<Boolean>> focusTopic(@Body RequestBody data);

    /**
     * The element type is nested three levels inside ShowTimeLists2, and differs from the
     * TopicBean used by getAllTopics.
     */
    @POST("ndj-ai-identification/app/v1/fields-show/list-topics")
    Observable<BaseResponse<List<ShowTimeLists2.PageBean.RecordsBean.TopicListBean>>> getTopicList(@Body RequestBody data);

    /**
     * This is the paged form of getTopicList, but it uses the different ShowTimeLists2.TopicBean
     * element type.
     */
    @POST("ndj-ai-identification/app/v1/fields-show/page-topics")
    Observable<BaseResponse<Page<ShowTimeLists2.TopicBean>>> getAllTopics(@Body RequestBody data);

    @POST("ndj-ai-identification/app/v1/fields-show/detail-topic")
    Observable<BaseResponse<TopicDetailsBean>> getTopicDetails(@Body RequestBody data);

    /**
     * Replies with a String rather than a record object.
     */
    @POST("ndj-ai-identification/app/v1/fields-show/create-field-show")
    Observable<BaseResponse<String>> createShow(@Body RequestBody data);

    /**
     * Uses the app/fields-show path without v1, unlike the other show calls above it; the reply is
     * one ShowTimeComment.
     */
    @POST("ndj-ai-identification/app/fields-show/reply-show")
    Observable<BaseResponse<ShowTimeComment>> writeComment(@Body RequestBody data);

    /**
     * Returns the ShowTimeComments wrapper, so paging details sit inside that type rather than in
     * Page.
     */
    @POST("ndj-ai-identification/app/fields-show/find-fields-show-reply-list-page")
    Observable<BaseResponse<ShowTimeComments>> getShowComments(@Body RequestBody data);

    @POST("ndj-ai-identification/app/fields-show/favor-show")
    Observable<BaseResponse<String>> likeShow(@Body RequestBody data);


    /**
     * Replies with a Boolean; the unread total is read separately through countUnreadOrders.
     */
    @POST("ndj-agr-store/order/read")
    Observable<BaseResponse<Boolean>> readOrder(@Body RequestBody data);

    @POST("ndj-agr-store/order/page")
    Observable<BaseResponse<Page<Order>>> getOrderList(@Body RequestBody data);

    /**
     * The token is a path segment, and the count is an Integer, while countTodayCustomers uses a
     * Long.
     */
    @GET("ndj-agr-store/order/count-unread/{accessToken}")
    Observable<BaseResponse<Integer>> countUnreadOrders(@Path("accessToken") String accessToken);

    @POST("ndj-pests-diseases/app/garble-pd/find-garble-pd")
    Observable<BaseResponse<List<GrableBean>>> findGrablePd(@Body RequestBody data);

    /**
     * The reply is a single nested UserCommentBean.RecordsBean, the same element type that
     * getUserComments pages through.
     */
    @POST("ndj-ai-identification/app/quiz-reply/send-reply")
    Observable<BaseResponse<UserCommentBean.RecordsBean>> comment(@Body RequestBody data);

    @POST("ndj-ai-identification/app/quiz-reply/initiate-quiz-alone")
    Observable<BaseResponse<String>> releaseQuestion(@Body RequestBody data);

    /**
     * Shares the favor-show path family with likeShow, but targets the reply endpoint.
     */
    @POST("ndj-ai-identification/app/fields-show/favor-show-reply")
    Observable<BaseResponse<String>> likeComment(@Body RequestBody data);

    @POST("ndj-retailer/v1/invite/invite-download")
    Observable<BaseResponse<Boolean>> downloadInvite(@Body RequestBody data);

    @GET("ndj-retailer/retailer/check-retailer-selfaddproduct/{accessToken}")
    Observable<BaseResponse<Boolean>> checkCanAddProduct(@Path("accessToken") String accessToken);

    /**
     * Mixes both binding styles: the Long retailer id is turned into a path segment with toString,
     * while the token goes into the query string. A null token drops the query key, but a null id
     * throws.
     */
    @GET("ndj-retailer/retailer/info-with-facilitator/{retailerId}")
    Observable<BaseResponse<RetailerInfo>> getRetailerInfo(@Path("retailerId") Long retailerId, @Query("accessToken") String accessToken);

    @POST("ndj-ai-identification/app/v1/diagnosis-record/find-by-uid")
    Observable<BaseResponse<ImFindId>> imFindId(@Body RequestBody data);

    /**
     * Returns the same QuestionList type as getQuestionList, so one parser handles both pages.
     */
    @POST("ndj-ai-identification/app/v1/quiz-reply/page-quiz-pd")
    Observable<BaseResponse<QuestionList>> pageQuizPd(@Body RequestBody data);

    @POST("ndj-ai-identification/app/quiz-reply/findDetail")
    Observable<BaseResponse<QuestionDetail>> getQuestionDetail(@Body RequestBody data);

    @POST("ndj-ai-identification/app/quiz-reply/find-quiz-list-page")
    Observable<BaseResponse<QuestionList>> getQuestionList(@Body RequestBody data);

    /**
     * Two path segments in a fixed order: the question number first, then the token.
     */
    @GET("ndj-ai-identification/app/quiz-reply/find-quiz-ai-state/{qno}/{token}")
    Observable<BaseResponse<QuietResult>> getQuestionStatus(@Path("qno") String id, @Path("token") String token);

    @POST("ndj-ai-identification/app/quiz-reply/reply-like")
    Observable<BaseResponse<String>> like(@Body RequestBody data);
    /**
     * Uses PUT rather than POST, so the method and path must both match the server route.
     */
    @PUT("ndj-ai-identification/app/quiz-reply/update-reply")
    Observable<BaseResponse<String>> editReply(@Body RequestBody data);

    @POST("ndj-ai-identification/app/quiz-reply/quiz-collect")
    Observable<BaseResponse<String>> collect(@Body RequestBody data);

    @POST("ndj-agr-store/app/combo/del")
    Observable<BaseResponse<Boolean>> deleteCombo(@Body RequestBody data);

    @POST("ndj-agr-store/app/combo/edit")
    Observable<BaseResponse<Boolean>> editCombo(@Body RequestBody data);

    /**
     * The combo calls mirror the product calls: Page for listing, Long for save, Boolean for edit
     * and delete.
     */
    @POST("ndj-agr-store/app/combo/findPage")
    Observable<BaseResponse<Page<ProductComboInfo>>> pageCombos(@Body RequestBody data);

    @POST("ndj-agr-store/app/combo/save")
    Observable<BaseResponse<Long>> saveCombo(@Body RequestBody data);

    /**
     * Despite the method name, this pages site messages by type and replies with a MyTrendsBean.
     */
    @POST("ndj-user-center/app/v1/site-msg/page-by-type")
    Observable<BaseResponse<MyTrendsBean>> convertType(@Body RequestBody data);

    /**
     * The unread counts come back together as one UnReadCount object for the token in the path.
     */
    @GET("ndj-user-center/app/v1/site-msg/map-unreaded-count/{accessToken}")
    Observable<BaseResponse<UnReadCount>> queryUnRead(@Path("accessToken") String token);

    @GET("ndj-retailer/v1/retailer-notice/count-notice-by-month/{token}")
    Observable<BaseResponse<Integer>> countNoticeByMonth(@Path("token") String token);

    /**
     * Paged retailer notices, using the same Page wrapper as the other listing calls.
     */
    @POST("ndj-retailer/v1/retailer-notice/page-notice-msgs")
    Observable<BaseResponse<Page<RetailerNoticeMsgResp>>> pageRetailerNotices(@Body RequestBody data);

    @POST("ndj-retailer/v1/retailer-notice/send-notice")
    Observable<BaseResponse<Boolean>> sendNotice(@Body RequestBody data);

    /**
     * PUT with two path segments, the type first and then the token; readByCategory has the same
     * shape but uses the category path.
     */
    @PUT("ndj-user-center/app/v1/site-msg/read-by-type/{typeEnum}/{accessToken}")
    Observable<BaseResponse<String>> readByType(@Path("typeEnum") String type, @Path("accessToken") String token);

    @PUT("ndj-user-center/app/v1/site-msg/read-by-category/{typeEnum}/{accessToken}")
    Observable<BaseResponse<String>> readByCategory(@Path("typeEnum") String type, @Path("accessToken") String token);

    /**
     * The parameter is named type, but it fills the {typeEnum} placeholder in the category count
     * path.
     */
    @GET("ndj-user-center/app/v1/site-msg/count-by-category/{typeEnum}/{accessToken}")
    Observable<BaseResponse<Integer>> countByCategory(@Path("typeEnum") String type, @Path("accessToken") String token);

    /**
     * Posts to regist-retailer, and only a Boolean comes back.
     */
    @POST("ndj-user-center/user-info/regist-retailer")
    Observable<BaseResponse<Boolean>> register(@Body RequestBody data);


    /**
     * The order number fills the path, and the reply is one Order, the same type used by the rows
     * of getOrderList.
     */
    @GET("ndj-agr-store/order/info/{orderNo}")
    Observable<BaseResponse<Order>> getOrderDetail(@Path("orderNo") String id);

    @POST("ndj-retailer/v1/invite/page-binding-history")
    Observable<BaseResponse<InviteRecord>> pageInviteRecord(@Body RequestBody data);

    /**
     * Returns the whole ShowTimeLists2 wrapper; getShowDetail and getNextVideo return its nested
     * record type.
     */
    @POST("ndj-ai-identification/app/v1/fields-show/find-fields-show-list-page")
    Observable<BaseResponse<ShowTimeLists2>> getShowTimes(@Body RequestBody data);


    /**
     * This returns one record of the nested bean type, while getShowTimes returns the
     * whole ShowTimeLists2 wrapper.
     */
    @POST("ndj-ai-identification/app/v1/fields-show/find-fields-show")
    Observable<BaseResponse<ShowTimeLists2.PageBean.RecordsBean>> getShowDetail(@Body RequestBody data);

    /**
     * This returns a flat list of the same record type used by getShowDetail, with no page
     * wrapper.
     */
    @POST("ndj-ai-identification/app/v1/fields-show/list-next-fields-show-video")
    Observable<BaseResponse<List<ShowTimeLists2.PageBean.RecordsBean>>> getNextVideo(@Body RequestBody data);

    /**
     * No parameters; the show categories come back as CodeValue pairs.
     */
    @GET("ndj-ai-identification/app/v1/fields-show/find-categorys")
    Observable<BaseResponse<List<CodeValue>>> getShowTimeTopics();

    /**
     * Overload of getUserInfo: the access token comes first and the target user second, both as
     * path segments, and the reply is a PersonalInfoBean.
     */
    @GET("ndj-ai-identification/app/v1/user-profile/info/{accessToken}/{targetUserId}")
    Observable<BaseResponse<PersonalInfoBean>> getUserInfo(@Path("accessToken") String accessToken, @Path("targetUserId") String targetUserId);

    /**
     * This returns a bare list of records, while getDocList returns the DocListBean wrapper.
     * The two are not interchangeable.
     */
    @POST("ndj-user-center/app/v1/user-info/experts-online-map")
    Observable<BaseResponse<List<DocListBean.RecordsBean>>> getDocListMap(@Body RequestBody data);

    @POST("ndj-user-center/app/v1/user-info/experts-online-list")
    Observable<BaseResponse<DocListBean>> getDocList(@Body RequestBody data);


    /**
     * Confirms one identification through the discern path, and the reply is a String.
     */
    @POST("ndj-ai-identification/app/discern/experts-confirm")
    Observable<BaseResponse<String>> confirmDisease(@Body RequestBody data);

    /**
     * This path has no "discern" segment, unlike confirmDisease.
     */
    @POST("ndj-ai-identification/app/experts-batch-confirm")
    Observable<BaseResponse<String>> upload(@Body RequestBody data);

    // 标签列表
    @POST("ndj-retailer/v1/retailer-tag/list-on-retailer")
    Observable<BaseResponse<List<CatesArray>>> listRetailerTags(@Body RequestBody data);

    /**
     * Pages identification records for a user, returning DiscernRecord rows inside Page.
     */
    @POST("ndj-ai-identification/app/discern/list-by-user-id")
    Observable<BaseResponse<Page<DiscernRecord>>> pageDiscernRecordsByUser(@Body RequestBody data);


    @POST("ndj-user-center/app/v1/user-info/focus-user")
    Observable<BaseResponse<String>> focus(@Body RequestBody data);

    /**
     * Followers and followees come back together in one FollowFansBean rather than a Page.
     */
    @POST("ndj-user-center/app/v1/user-info/page-focus-fans")
    Observable<BaseResponse<FollowFansBean>> getFollowFans(@Body RequestBody data);

    @POST("ndj-retailer/v1/invite/invite-binding")
    Observable<BaseResponse<Boolean>> bindInvite(@Body RequestBody data);

    @POST("ndj-user-center/attention-crop/update-attention")
    Observable<BaseResponse<String>> updateCrop(@Body RequestBody data);

    /**
     * The reply maps string keys to lists of WarningBeanNear, with the same map shape as
     * getProductMap.
     */
    @POST("ndj-ai-identification/app/discern-warning/find-nearby-pd-list")
    Observable<BaseResponse<Map<String, List<WarningBeanNear>>>> getWarningData(@Body RequestBody data);

    @POST("ndj-ai-identification/app/discern/find-discern-detail")
    Observable<BaseResponse<RecoedDetail>> getRecordDetail(@Body RequestBody data);

    /**
     * Returns only the latest LastPd entry, not a list.
     */
    @POST("ndj-ai-identification/app/discern-warning/find-latest-pd")
    Observable<BaseResponse<LastPd>> findLastPd(@Body RequestBody data);

    @POST("ndj-agr-store/app/store/edit")
    Observable<BaseResponse<Boolean>> editStore(@Body RequestBody data);

    /**
     * Returns the UserCommentBean wrapper whose records match the element returned by comment.
     */
    @POST("ndj-ai-identification/app/quiz-reply/reply-page")
    Observable<BaseResponse<UserCommentBean>> getUserComments(@Body RequestBody data);

    /**
     * This returns a List of CustomerInfo, while getCustomerInfo returns a single
     * CustomerInfo.
     */
    @POST("ndj-retailer/retailer-customer-relation/get-customer-all-info-with-relation-list")
    Observable<BaseResponse<List<CustomerInfo>>> listCustomerInfoWithRelation(@Body RequestBody data);

    /**
     * Returns a list of TaggedTwoDaysCountsDTO entries built from the posted body.
     */
    @POST("ndj-retailer/v1/analysis/get-two-days")
    Observable<BaseResponse<List<TaggedTwoDaysCountsDTO>>> getTwoDays(@Body RequestBody data);

    /**
     * This returns a plain list for the map view, while getNearFriends returns a Page of the same
     * NearFriend type.
     */
    @POST("ndj-user-center/app/v1/user-info/farmer-map")
    Observable<BaseResponse<List<NearFriend>>> getNearFriendMap(@Body RequestBody data);

    /**
     * Writes the IM state read by getStatus. The returned String is passed back as received.
     */
    @POST("ndj-ai-identification/diagnosis-record/update-im-state")
    Observable<BaseResponse<String>> changeStatus(@Body RequestBody data);

}
