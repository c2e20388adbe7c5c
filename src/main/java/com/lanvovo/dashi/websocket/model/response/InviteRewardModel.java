/*
 * Adds an invite-reward card to SendMsgModel, read by Gson from the invite_reward_card key into an
 * InviteRewardCardModel; it stays null when that key is absent.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;

public class InviteRewardModel extends SendMsgModel {

    @SerializedName("invite_reward_card")
    private InviteRewardCardModel inviteRewardCard;

    public InviteRewardCardModel getInviteRewardCard() {
        return inviteRewardCard;
    }

    public void setInviteRewardCard(
        InviteRewardCardModel inviteRewardCard) {
        this.inviteRewardCard = inviteRewardCard;
    }
}
