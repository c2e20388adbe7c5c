package com.lanvovo.dashi.ucenter.tcenter.model;

import java.io.Serializable;

/**
 * The "no user evaluations yet" row.
 */
public class UserCommendNoDataModel implements Serializable {
}
