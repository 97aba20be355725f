/*
 * Collects the customers picked as recipients in two forms: usersId holds only their ids and date
 * holds the full rows. firstName and total back a short summary.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

/**
 * Customers picked as recipients: their ids, the first one's name for the summary, and the rows.
 */
public class SelectUsers {
    public List<CustomerInfo> date;
    public String firstName;
    /**
     * Written by setTotal, but there is no getter, so total is read through the public field.
     */
    public long total;
    public List<Long> usersId;

    public List<CustomerInfo> getDate() {
        return date;
    }

    public String getFirstName() {
        return firstName;
    }

    public List<Long> getUsersId() {
        return usersId;
    }

    public void setDate(List<CustomerInfo> date) {
        this.date = date;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public void setUsersId(List<Long> usersId) {
        this.usersId = usersId;
    }
}
