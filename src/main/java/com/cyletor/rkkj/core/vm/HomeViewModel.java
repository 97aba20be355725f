/*
 * Drives the home screen's requests. Each load method builds a parameter map from the logged-in
 * user's access token and paging values, and for location queries the last stored latitude and
 * longitude, then passes it to model. Unread counts come back through a lazily built mediator that
 * merges three app-wide LiveData singletons into one UnReadCount, and a server refresh is
 * requested on every fetch. countFarmers and loadWarningLast share the static RequestParams
 * builder, so each one resets it before adding keys.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.bean.Page;
import com.cyletor.rkkj.bean.UnReadCount;
import com.cyletor.rkkj.core.data.HomeRepository;
import com.cyletor.rkkj.utils.BindingLiveData;
import com.cyletor.rkkj.utils.ImRefreshLiveData;
import com.cyletor.rkkj.utils.PushLiveData;

import app.util.StringUtils;
import app.context.AppSettings;
import app.common.RequestParams;

import java.util.stream.Collectors;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeViewModel extends BaseViewModel<HomeRepository> {

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the page number with the logged-in user's id rather than the access token; getUsers2
     * exposes the matching LiveData from model.
     */
    public void loadUsers(int pageNumber){
        model.getUsers(pageNumber, AppSettings.getLoginUser().getUserId());
    }

    public MutableLiveData<Page<CustomerInfo>> getUsers2(){
        return model.getUsers();
    }

    /**
     * Asks for only page 1 with size 1 of the SYS_PUSH type, so at most one record comes back;
     * loadTrends pages by 20 instead.
     */
    public void loadSysPushTrends(){
        Map<String,Object> map = new HashMap<>();
        map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        map.put("current",1);
        map.put("siteMsgType", "SYS_PUSH");
        map.put("size",1);
        model.getMyTrends(map);
    }

    /**
     * siteMsgType is passed through unchanged and the page size is fixed at 20.
     */
    public void loadTrends(int pageNumber, String siteMsgType){
        Map<String,Object> map = new HashMap<>();
        map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        map.put("current",pageNumber);
        map.put("siteMsgType", siteMsgType);
        map.put("size",20);
        model.getMyTrends(map);
    }

    /**
     * 编辑信息
     */
    public void editNickname(String nikeName){
        Map<String,Object> map = StringUtils.mapOf("nikeName",nikeName);
        model.editInfo(map);
    }


    /**
     * Keeps every element in its original order. fillRange sets range on each CustomerInfo in
     * place, so the caller's objects are changed as well as appearing in the returned list.
     */
    public List<CustomerInfo>  filterCustomers(List<CustomerInfo> customers) {
        List<CustomerInfo> processedCustomers = (List<CustomerInfo>) customers.stream()
                .map(HomeViewModel::fillRange)
                .collect(Collectors.toList());
        return processedCustomers;
    }


    public void setCustomerNote(String customerId, String noteName){
        model.setCustomerNoteName(customerId,noteName);
    }

    /**
     * 未读消息
     */
    public MediatorLiveData<UnReadCount> unReadCount;

    /**
     * The mediator and its three sources are created only on the first call, so repeated calls do
     * not stack duplicate sources. Every call, including later ones, still runs
     * refreshUnReadCount.
     */
    public MediatorLiveData<UnReadCount> getUnReadCount() {
        if (unReadCount == null){
            unReadCount = new MediatorLiveData<>();
            // Each source writes only its own fields into the current value, so IM, push and
            // binding counts from different sources live in one object. A new UnReadCount is made
            // only before anything has been emitted.
            unReadCount.addSource(ImRefreshLiveData.getInstance(), imRefreshBean -> {
                UnReadCount value = unReadCount.getValue();
                if (value==null)value = new UnReadCount();
                value.setIM_COUNT(imRefreshBean.getImUnReadCountAll());
                unReadCount.setValue(value);
            });
            // Copies only REPLY_ME, SYS_PUSH and TAG_COLLECT, leaving IM_COUNT and BIND_COUNT as
            // the other sources set them.
            unReadCount.addSource(PushLiveData.getInstance(), unReadCount1 -> {
                UnReadCount value = unReadCount.getValue();
                if (value==null)value = new UnReadCount();
                value.setREPLY_ME(unReadCount1.getREPLY_ME());
                value.setSYS_PUSH(unReadCount1.getSYS_PUSH());
                value.setTAG_COLLECT(unReadCount1.getTAG_COLLECT());
                unReadCount.setValue(value);
            });
            unReadCount.addSource(BindingLiveData.getInstance(), integer -> {
                UnReadCount value = unReadCount.getValue();
                if (value==null)value = new UnReadCount();
                value.setBIND_COUNT(integer);
                // setValue with the same mutated instance still notifies observers, and that is
                // what pushes each merged update out.
                unReadCount.setValue(value);
            });
        }
        refreshUnReadCount();
        return unReadCount;
    }

    /**
     * Fires both count requests with the current token; nothing is returned here.
     */
    public void refreshUnReadCount(){
        model.unReadCount(AppSettings.getLoginUser().getAccessToken());
        model.unReadCountBind(AppSettings.getLoginUser().getAccessToken());
    }

    /**
     * True only for 1 through 4; for example 0 and 5 give false.
     */
    public boolean isValidType(int index){
        return index==1 || index==2 || index==3 || index==4;
    }

    /**
     * 查询邀请记录
     * 参数： pageNumber 指定查看某一页信息
     * */
    public void loadInviteRecords(int pageNumber){
        // Page size is fixed at 20, and the caller supplies only the page number.
        Map<String,Object> params = new HashMap<>();
        params.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        params.put("current", pageNumber);
        params.put("size", 20);
        model.inviteRecord(params);
    }

    /**
     * Static so filterCustomers can use it as a method reference. It computes range from the
     * customer's own latitude and longitude and returns the same instance.
     */
    public static CustomerInfo fillRange(CustomerInfo customer){
        customer.setRange(CommonUtils.calcRange(customer.getLatitude(), customer.getLongitude()));
        return customer;
    }



    public void countFarmers(){
        // RequestParams is static shared state. reset comes first so that keys from an earlier
        // request are not carried over, and build must follow the puts before any other caller
        // resets it.
        RequestParams.reset();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("current", 1);
        RequestParams.put("size", 1);
        // Asks for page 1 with size 1 within radius 20 around the last stored location.
        RequestParams.put("radius", 20);
        RequestParams.put("latitude", AppSettings.getLastLocationLatitude());
        RequestParams.put("longitude", AppSettings.getLastLocationLongitude());
        model.countFarmerMap(RequestParams.build());
    }

    public void loadWarningLast(){
        // Unlike countFarmers, this sends only the location, with no access token or paging.
        RequestParams.reset();
        RequestParams.put("latitude", AppSettings.getLastLocationLatitude());
        RequestParams.put("longitude", AppSettings.getLastLocationLongitude());
        model.getWarningLast(RequestParams.build());
    }

}
