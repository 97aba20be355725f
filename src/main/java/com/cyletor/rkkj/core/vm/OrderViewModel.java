/*
 * Builds order-list and mark-as-read requests with the user's token, and exposes the order-detail
 * LiveData from model.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.bean.Order;
import com.cyletor.rkkj.core.data.OrderRepository;

import app.context.AppSettings;

import java.util.HashMap;
import java.util.Map;

public class OrderViewModel extends BaseViewModel<OrderRepository> {
    public OrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Pages hold 20 orders.
     */
    public void loadOrderList(int pageNumber, int type){
        Map<String,Object> map = new HashMap<>();
        map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        map.put("current", pageNumber);
        map.put("size", 20);
        // A type of -1 leaves the orderStatus key out of the request; any other value is sent as
        // is.
        if(type != -1){
            map.put("orderStatus",type);
        }
        model.orderList(map);
    }


    public MutableLiveData<Order> getOrderDetail(){
        return model.orderDetail();
    }

    public void markOrderRead(String orderNo){
        Map<String,Object> map = new HashMap<>();
        map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        map.put("orderNo", orderNo);
        model.orderRead(map, 0);
    }
}
