package com.lanvovo.dashi.pay.internal.ingot.model;

/**
 * The head row of the ingot recharge list (its content is all in the layout).
 */
public class IngotRechargeHeadModel {
}
