/*
 * Three longs per tag: allCnt is the running total, while todayCnt and todayInc come straight from
 * the server. No relation between the three is enforced here.
 */
package com.cyletor.rkkj.bean;

/**
 * Counts of one tag (customers, identifications, questions): all, and today's new ones.
 */
public class TaggedTwoDaysCountsDTO {
    public long allCnt;
    public long todayCnt;
    public long todayInc;

    public long getAllCnt() {
        return allCnt;
    }

    public long getTodayCnt() {
        return todayCnt;
    }

    public long getTodayInc() {
        return todayInc;
    }
}
