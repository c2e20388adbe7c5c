/*
 * Carries one sign-in day count read from the JSON key sign_days; it is 0 when that key is absent.
 */
package com.lanvovo.dashi.service.mine.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TodaySignInModel implements Serializable {

	private static final long serialVersionUID = -1116551669114951824L;
	@SerializedName("sign_days")
	private int signDays;    // 运势签到天数

	public int getSignDays() {
		return signDays;
	}

	public void setSignDays(int signDays) {
		this.signDays = signDays;
	}

}
