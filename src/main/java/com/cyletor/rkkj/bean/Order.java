/*
 * Carries one order with its buyer, the product or combo ordered, the amount and the times it was
 * placed, confirmed and cancelled. Every accessor is read-only, so nothing in the class changes an
 * order after it is filled from the reply.
 */
package com.cyletor.rkkj.bean;

/**
 * A farmer's order of a product or a combo from the store; orderState 0 new, 1 done, other cancelled.
 */
public class Order {
    public int amount;
    public UserInfo buyUserBaseInfo;
    public String cancelTime;
    public String confirmTime;
    public String orderNo;
    public int orderState;
    public String orderTime;
    /**
     * productComboInfo and productInfo are separate references, and one of them may stay null;
     * readers should check which one is set before using it.
     */
    public ProductComboInfo productComboInfo;
    public ProductInfo productInfo;
    public int readState;

    public int getAmount() {
        return amount;
    }

    public UserInfo getBuyUserBaseInfo() {
        return buyUserBaseInfo;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public ProductComboInfo getProductComboInfo() {
        return productComboInfo;
    }

    public ProductInfo getProductInfo() {
        return productInfo;
    }

    public int getReadState() {
        return readState;
    }
}
