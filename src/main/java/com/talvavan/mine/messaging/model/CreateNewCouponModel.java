package com.talvavan.mine.messaging.model;

/**
 * The "new coupon" row at the end of the coupon list.
 */
public class CreateNewCouponModel {
}
