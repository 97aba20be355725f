/*
 * Two constants only; ordinals follow declaration order, so appending a constant keeps the
 * existing ordinals.
 */
package com.cyletor.rkkj.bean;

/**
 * Categories of the site messages shown in the home ticker.
 */
public enum MsgSiteCategoryEnum {
    RETAILER_FARMER_LIST_DISCERN_TIDING,
    RETAILER_FARMER_LIST_QA_TIDING
}
