/*
 * Runs the network calls behind the home tabs and posts each result to a MutableLiveData field
 * that screens observe. Each call builds a request, often a JSON body from a map, applies
 * CommonUtils.applySchedulers, subscribes a BaseObserver and registers the subscription with
 * addDisposable. A failure only calls showError and leaves the LiveData unchanged. Unread counts
 * go to the app-wide PushLiveData and BindingLiveData singletons instead, and the mark-read calls
 * reload them. Most calls read the token from AppSettings.getLoginUser, so a user must be logged
 * in first.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.InviteRecord;
import com.cyletor.rkkj.bean.LastPd;
import com.cyletor.rkkj.bean.LoginUser;
import com.cyletor.rkkj.bean.MyTrendsBean;
import com.cyletor.rkkj.bean.Page;
import com.cyletor.rkkj.bean.ShopInfo;
import com.cyletor.rkkj.bean.SiteMsg;
import com.cyletor.rkkj.bean.TaggedTwoDaysCountsDTO;
import com.cyletor.rkkj.bean.UnReadCount;
import com.cyletor.rkkj.bean.UserSettingBean;
import com.cyletor.rkkj.bean.VersionInfo;
import com.cyletor.rkkj.utils.BindingLiveData;
import com.cyletor.rkkj.utils.PushLiveData;

import app.context.AppSettings;
import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Calls behind the home tabs (home, farmers, messages, me) and the screens they open. Each load
 * posts its result into the LiveData of the same name (xxx() or getXxx() without arguments, or
 * xxxMd()).
 */
public class HomeRepository extends StatusViewModel {

    /**
     * Category of the site messages about farmers who bound to the retailer.
     */
    public static final String BIND_MSG_CATEGORY = "RETAILER_FARMER_BIND_MSG";

    // ============================ 农户 ============================
    public MutableLiveData<Page<CustomerInfo>> users = new MutableLiveData<>();

    /**
     * getUsers(int, Long) and getUserAll both write this LiveData, so an observer cannot tell a
     * 20-row page from the full list except by the page data.
     */
    public MutableLiveData<Page<CustomerInfo>> getUsers() {
        return users;
    }

    /**
     * One page of 20 customers bound to the retailer.
     */
    public void getUsers(int current, Long userId) {
        // Pages start at 1, so with a size of 20, current 3 asks for rows 41 to 60.
        loadUsers(userId, current, 20);
    }

    /**
     * All customers in one page, into the same LiveData as getUsers.
     */
    public void getUserAll(Long userId) {
        // Page 1 with a size of Integer.MAX_VALUE asks for every row in one reply. The reply
        // replaces whatever page users held before.
        loadUsers(userId, 1, Integer.MAX_VALUE);
    }

    /**
     * Puts the stored login user's token into the body, so this needs a logged-in user. Each reply
     * replaces users' value instead of adding to it, so a caller paging through the list must
     * merge the records itself.
     */
    public void loadUsers(Long userId, int current, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        params.put("userId", userId);
        params.put("current", current);
        params.put("size", size);
        // onSuccess calls LiveData.setValue, which must run on the main thread, so the scheduler
        // transform applied here has to deliver results there. addDisposable ties the subscription
        // to this view model's lifetime.
        addDisposable(apiService.pageCustomerInfos(RetailerApi.toJsonBody(params))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<Page<CustomerInfo>>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(Page<CustomerInfo> data) {
                        // Observers receive the new Page object as a whole, not rows merged into
                        // the previous page.
                        users.setValue(data);
                    }
                }));
    }

    public MutableLiveData<Boolean> setCustomerNoteName = new MutableLiveData<>();

    /**
     * The field, this getter and the request method all share one name. This no-argument overload
     * returns the LiveData, and the two-argument overload sends the request.
     */
    public MutableLiveData<Boolean> setCustomerNoteName() {
        return setCustomerNoteName;
    }

    public void setCustomerNoteName(String customerId, String noteName) {
        // RetailerApi.updateCustomerNote takes the observer directly and returns the subscription,
        // so no compose or subscribeWith step appears here.
        addDisposable(RetailerApi.updateCustomerNote(customerId, noteName, new BaseObserver<Boolean>() {
            @Override
            public void onFailure(String error) {
                showError(error);
            }

            @Override
            public void onSuccess(Boolean data) {
                // Posts the server's Boolean unchanged. A false reply still counts as success here
                // and does not reach showError.
                setCustomerNoteName.setValue(data);
            }
        }));
    }

    // ============================ 消息 ============================
    public MutableLiveData<MyTrendsBean> myTrends = new MutableLiveData<>();

    public MutableLiveData<MyTrendsBean> getMyTrends() {
        return myTrends;
    }

    /**
     * The caller's map becomes the body unchanged. No token is added here, unlike loadUsers and
     * editInfo, so the caller must include it.
     */
    public void getMyTrends(Map<String, Object> params) {
        addDisposable(apiService.convertType(RetailerApi.toJsonBody(params))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<MyTrendsBean>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(MyTrendsBean data) {
                        myTrends.setValue(data);
                    }
                }));
    }

    /**
     * Unread counts per message type, shared app-wide through PushLiveData.
     */
    public void unReadCount(String accessToken) {
        // The token comes from the caller rather than from AppSettings, so the caller decides
        // which session is queried.
        addDisposable(apiService.queryUnRead(accessToken)
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<UnReadCount>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(UnReadCount data) {
                        // Writes to the PushLiveData singleton rather than a field, so observers
                        // of that instance on any screen see the new counts. The value outlives
                        // this view model.
                        PushLiveData.getInstance().setValue(data);
                    }
                }));
    }

    /**
     * Marks the messages of one type read, then reloads the unread counts.
     */
    public void unReadCount(String accessToken, String siteMsgType) {
        // Shares its name with the count query but takes a type as well. It marks that type read
        // on the server before anything is reloaded.
        addDisposable(apiService.readByType(siteMsgType, accessToken)
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(String data) {
                        // The counts reload only after the read call succeeds. If the read fails,
                        // the old badge counts stay and showError runs instead.
                        unReadCount(accessToken);
                    }
                }));
    }

    /**
     * Unread bind messages, shared app-wide through BindingLiveData.
     */
    public void unReadCountBind(String accessToken) {
        // Counts only messages of BIND_MSG_CATEGORY, kept apart from the per-type counts that
        // unReadCount loads.
        addDisposable(apiService.countByCategory(BIND_MSG_CATEGORY, accessToken)
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<Integer>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(Integer data) {
                        // Goes to the BindingLiveData singleton, in parallel to PushLiveData for
                        // the other counts.
                        BindingLiveData.getInstance().setValue(data);
                    }
                }));
    }

    /**
     * Marks the messages of one category read, then reloads the unread bind count.
     */
    public void setMsgReadBind(String accessToken, String category) {
        // Any category can be marked read, but the follow-up always reloads only the bind count.
        // Marking another category read therefore refreshes no other badge from here.
        addDisposable(apiService.readByCategory(category, accessToken)
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(String data) {
                        unReadCountBind(accessToken);
                    }
                }));
    }

    public MutableLiveData<InviteRecord> inviteRecord = new MutableLiveData<>();

    public MutableLiveData<InviteRecord> inviteRecord() {
        return inviteRecord;
    }

    /**
     * The caller's map becomes the body unchanged, so any paging fields and token must already be
     * in it.
     */
    public void inviteRecord(Map<String, Object> params) {
        addDisposable(apiService.pageInviteRecord(RetailerApi.toJsonBody(params))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<InviteRecord>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(InviteRecord data) {
                        inviteRecord.setValue(data);
                    }
                }));
    }

    // ============================ 首页 ============================
    public MutableLiveData<Long> countFarmerMap = new MutableLiveData<>();

    public MutableLiveData<Long> countFarmerMap() {
        return countFarmerMap;
    }

    /**
     * The map is sent unchanged, and the single Long the server returns is posted as it comes.
     */
    public void countFarmerMap(Map<String, Object> params) {
        addDisposable(apiService.countFarmerMap(RetailerApi.toJsonBody(params))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<Long>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(Long data) {
                        countFarmerMap.setValue(data);
                    }
                }));
    }

    public MutableLiveData<LastPd> warningLast = new MutableLiveData<>();

    public MutableLiveData<LastPd> getWarningLast() {
        return warningLast;
    }

    /**
     * The latest pest or disease found near the given point.
     */
    public void getWarningLast(Map<String, Object> params) {
        // The map is sent unchanged, so the point to search near must already be in it.
        addDisposable(apiService.findLastPd(RetailerApi.toJsonBody(params))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<LastPd>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(LastPd data) {
                        warningLast.setValue(data);
                    }
                }));
    }

    public MutableLiveData<Page<SiteMsg>> tidings = new MutableLiveData<>();

    public MutableLiveData<Page<SiteMsg>> getTidings() {
        return tidings;
    }

    public void getTidings(int current, int size) {
        // Reads the token at call time and passes the paging values straight through; current
        // starts at 1, as in Page.
        addDisposable(RetailerApi.loadSiteMessages(AppSettings.getLoginUser().getAccessToken(), current, size, new BaseObserver<Page<SiteMsg>>() {
            @Override
            public void onFailure(String error) {
                showError(error);
            }

            @Override
            public void onSuccess(Page<SiteMsg> data) {
                tidings.setValue(data);
            }
        }));
    }

    /**
     * Today's and all counts of customers, identifications and questions, in that order.
     */
    public MutableLiveData<List<TaggedTwoDaysCountsDTO>> analysis = new MutableLiveData<>();

    /**
     * Carries the Md suffix because getAnalysis() with no arguments already names the request, and
     * Java cannot overload two methods with the same empty parameter list.
     */
    public MutableLiveData<List<TaggedTwoDaysCountsDTO>> getAnalysisMd() {
        return analysis;
    }

    public void getAnalysis() {
        // No token is passed here; RetailerApi.loadTagCounts receives only the observer.
        addDisposable(RetailerApi.loadTagCounts(new BaseObserver<List<TaggedTwoDaysCountsDTO>>() {
            @Override
            public void onFailure(String error) {
                showError(error);
            }

            @Override
            public void onSuccess(List<TaggedTwoDaysCountsDTO> data) {
                // Readers pick each count by list index, so the order given in the field comment
                // must hold: index 0 customers, 1 identifications, 2 questions.
                analysis.setValue(data);
            }
        }));
    }

    /**
     * The retailer's store; a total of 0 means none was created yet.
     */
    public MutableLiveData<Page<ShopInfo>> store = new MutableLiveData<>();

    /**
     * Named with Md for the same reason as getAnalysisMd: getStore() with no arguments is the
     * request.
     */
    public MutableLiveData<Page<ShopInfo>> getStoreMd() {
        return store;
    }

    public void getStore() {
        // The user id is passed as a string, with page 1 and size 1, so only the first store is
        // asked for. Checking the page total tells whether there is a store at all.
        addDisposable(RetailerApi.loadShops(String.valueOf(AppSettings.getLoginUser().getUserId()), 1, 1, new BaseObserver<Page<ShopInfo>>() {
            @Override
            public void onFailure(String error) {
                showError(error);
            }

            @Override
            public void onSuccess(Page<ShopInfo> data) {
                store.setValue(data);
            }
        }));
    }

    public MutableLiveData<Integer> orderUnRead = new MutableLiveData<>();

    /**
     * orderUnRead() with no arguments is the request, so this getter takes the Md name.
     */
    public MutableLiveData<Integer> orderUnReadMd() {
        return orderUnRead;
    }

    public void orderUnRead() {
        // Reads the token from the stored login user each time it is called.
        addDisposable(apiService.countUnreadOrders(AppSettings.getLoginUser().getAccessToken())
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<Integer>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(Integer data) {
                        orderUnRead.setValue(data);
                    }
                }));
    }

    public MutableLiveData<VersionInfo> versionInfo = new MutableLiveData<>();

    /**
     * getVersionInfo() with no arguments is already the request, so this getter takes a different
     * name.
     */
    public MutableLiveData<VersionInfo> getMyVersionInfo() {
        return versionInfo;
    }

    public void getVersionInfo() {
        // Unlike the calls around it, this reads no token and no login user.
        addDisposable(apiService.findUpVersion()
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<VersionInfo>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(VersionInfo data) {
                        versionInfo.setValue(data);
                    }
                }));
    }

    // ============================ 我的 ============================
    public MutableLiveData<UserSettingBean> loginInfo = new MutableLiveData<>();

    public MutableLiveData<UserSettingBean> getLoginInfo() {
        return loginInfo;
    }

    /**
     * The token comes from the caller. The reply fills loginInfo only; the stored login user is
     * updated by editInfo, not by this call.
     */
    public void getLoginInfo(String accessToken) {
        addDisposable(apiService.getUserInfo(accessToken)
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<UserSettingBean>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(UserSettingBean data) {
                        loginInfo.setValue(data);
                    }
                }));
    }

    public MutableLiveData<String> editInfo = new MutableLiveData<>();

    public MutableLiveData<String> editInfo() {
        return editInfo;
    }

    /**
     * Changes the user's nickname or avatar (an object key in the user-center bucket). The stored
     * login user takes the new values, and event 20 tells the screens showing them to reload.
     */
    public void editInfo(Map<String, Object> params) {
        // Adds the token to the caller's own map, so the map passed in is changed. The same map is
        // read again in onSuccess to see which fields were sent.
        params.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        addDisposable(apiService.updateUserInfo(RetailerApi.toJsonBody(params))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String error) {
                        showError(error);
                    }

                    @Override
                    public void onSuccess(String data) {
                        LoginUser loginUser = AppSettings.getLoginUser();
                        // Only keys present in params are copied, so sending just the nickname
                        // leaves the stored avatar as it was, and the other way round.
                        if (params.get("nikeName") != null) {
                            loginUser.setNikeName((String) params.get("nikeName"));
                        }
                        // avatarImg in params is an object key, so the stored value is a base URL
                        // followed by that key; for a key a/b.png it ends in a/b.png. The base
                        // comes from the system property rkkj.obs.user-center when it is set, and
                        // otherwise from the built-in default.
                        if (params.get("avatarImg") != null) {
                            // Same object URL as LoginRepository builds at login.
                            loginUser.setAvatarImg(System.getProperty("rkkj.obs.user-center", "https://user-center.obs.cn-east-2.myhuaweicloud.com/") + params.get("avatarImg"));
                        }
                        // The user is saved before event 20 is posted, so screens that reload on
                        // that event read the new values.
                        AppSettings.saveLoginUser(loginUser);
                        CommonUtils.postEvent(new Event<>(20));
                        // Posted last, after saving and the event, so an observer that closes the
                        // edit screen finds the profile already stored.
                        editInfo.setValue(data);
                    }
                }));
    }

    public MutableLiveData<String> out = new MutableLiveData<>();

    public MutableLiveData<String> getOut() {
        return out;
    }

    /**
     * Logs out on the server; the app then counts as logged out.
     */
    public void out() {
        // Sends the current token through RetailerApi.loadConfig; nothing changes locally until
        // the call succeeds.
        addDisposable(RetailerApi.loadConfig(AppSettings.getLoginUser().getAccessToken(), new BaseObserver<String>() {
            @Override
            public void onFailure(String error) {
                showError(error);
            }

            @Override
            public void onSuccess(String data) {
                // The flag is cleared before out is posted, so an observer that moves to login on
                // out already sees the user logged out. The stored login user itself is not
                // cleared here. On failure the flag stays set and showError runs.
                AppSettings.setLoggedIn(false);
                out.setValue(data);
            }
        }));
    }
}
