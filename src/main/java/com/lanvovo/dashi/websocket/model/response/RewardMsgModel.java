/*
 * Decodes a reward message: the reward card from the reward key and the amount as a string from
 * reward_amount.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.RewardMsg;

public class RewardMsgModel extends SendMsgModel {
	private static final long serialVersionUID = -4372111266877925373L;

	@Expose
	@SerializedName("reward")
	private RewardMsg reward;

	/**
	 * Kept as a string, so the amount text is passed on exactly as sent.
	 */
	@Expose
	@SerializedName("reward_amount")
	private String rewardAmount;

	public RewardMsg getReward() {
		return reward;
	}

	public String getRewardAmount() {
		return rewardAmount;
	}

	public void setReward(RewardMsg reward) {
		this.reward = reward;
	}

	public void setRewardAmount(String rewardAmount) {
		this.rewardAmount = rewardAmount;
	}
}
