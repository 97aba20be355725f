/*
 * Drives order screens with four requests: confirming an order, marking one read, loading one
 * order's detail and loading a paged order list. Confirm and read results are wrapped together
 * with the list position the caller passed, so an observer can update that row without searching
 * the list. Every failure in this class shows a long toast through AppSettings instead of calling
 * showError, and posts nothing.
 */
package com.cyletor.rkkj.core.data;

import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.BooleanPosition;
import com.cyletor.rkkj.bean.Order;
import com.cyletor.rkkj.bean.Page;

import app.context.AppSettings;
import app.tasks.StatusViewModel;
import app.api.BaseObserver;
import app.api.RetailerApi;

import java.util.Map;

public class OrderRepository extends StatusViewModel {
    /**
     * 确认订单
     */
    public MutableLiveData<BooleanPosition> confirmOrder = new MutableLiveData<>();
    /**
     * Order page from orderList; each success replaces the previous value.
     */
    public MutableLiveData<Page<Order>> orderList = new MutableLiveData<>();
    public MutableLiveData<Order> orderDetail = new MutableLiveData<>();

    /**
     * Outcome of orderRead, paired with the row position it was called for.
     */
    public MutableLiveData<BooleanPosition> orderRead = new MutableLiveData<>();

    public MutableLiveData<BooleanPosition> confirmOrder() {
        return confirmOrder;
    }

    public MutableLiveData<Order> orderDetail() {
        return orderDetail;
    }

    public MutableLiveData<Page<Order>> orderList() {
        return orderList;
    }

    public MutableLiveData<BooleanPosition> orderRead() {
        return orderRead;
    }


    /**
     * position is not sent to the server; it only comes back in the BooleanPosition posted on
     * success. Example: confirmOrder(params, 3) answered with true posts position 3 and status
     * true.
     */
    public void confirmOrder(Map<String, Object> params, int position) {
        addDisposable(apiService.confirmOrder(RetailerApi.toJsonBody(params))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<Boolean>() {
                    @Override
                    public void onFailure(String error) {
                        AppSettings.showLongToast(error);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        BooleanPosition bp = new BooleanPosition();
                        bp.setPosition(position);
                        bp.setStatus(aBoolean);
                        confirmOrder.setValue(bp);
                    }
                }));
    }

    public void orderDetail(String outTradeNumber) {
        // outTradeNumber is passed straight to getOrderDetail, without a JSON body.
        addDisposable(apiService.getOrderDetail(outTradeNumber)
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<Order>() {
                    @Override
                    public void onFailure(String error) {
                        AppSettings.showLongToast(error);
                    }

                    @Override
                    public void onSuccess(Order order) {
                        orderDetail.setValue(order);
                    }
                }));
    }

    /**
     * Calls are not cancelled when another starts, so two quick calls post their pages in the
     * order the replies arrive.
     */
    public void orderList(Map<String, Object> params) {
        addDisposable(apiService.getOrderList(RetailerApi.toJsonBody(params))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<Page<Order>>() {
                    @Override
                    public void onFailure(String error) {
                        AppSettings.showLongToast(error);
                    }

                    @Override
                    public void onSuccess(Page<Order> orderPage) {
                        orderList.setValue(orderPage);
                    }
                }));
    }

    /**
     * Works like confirmOrder: the server's Boolean and the given position go into a new
     * BooleanPosition, which is posted to orderRead.
     */
    public void orderRead(Map<String, Object> params, int position) {
        addDisposable(apiService.readOrder(RetailerApi.toJsonBody(params))
                .compose(CommonUtils::applySchedulers)
                .subscribeWith(new BaseObserver<Boolean>() {
                    @Override
                    public void onFailure(String error) {
                        AppSettings.showLongToast(error);
                    }

                    @Override
                    public void onSuccess(Boolean data) {
                        BooleanPosition bp = new BooleanPosition();
                        bp.setPosition(position);
                        bp.setStatus(data);
                        orderRead.setValue(bp);
                    }

                }));
    }
}
