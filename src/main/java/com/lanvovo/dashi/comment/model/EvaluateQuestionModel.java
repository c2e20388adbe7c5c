/*
 * Carries the result returned when a room or question evaluation is submitted through CommentApi:
 * whether to show a popup, the follow state, any coupons as PrizeModel items, and an ActionModel.
 */
package com.lanvovo.dashi.comment.model;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.service.pay.PrizeModel;
import com.talvavan.lingjidashi.base.lib.view.banner.model.ActionModel;

import java.io.Serializable;
import java.util.List;

/**
 * 评价系统中提交数据回来的结果
 */
public class EvaluateQuestionModel implements Serializable {
    private static final long serialVersionUID = 1578248467546341699L;
    @SerializedName("is_popup")
    private boolean isPopup;
    @SerializedName("is_follow")
    private boolean isFollow;
    /**
     * coupon stays null, not empty, when the response omits it, so callers should check before
     * iterating.
     */
    @SerializedName("coupon")
    private List<PrizeModel> coupon;
    @SerializedName("action")
    private ActionModel action;

    public ActionModel getAction() {
        return action;
    }

    public void setAction(ActionModel action) {
        this.action = action;
    }

    /**
     * The getters keep their names as written, isIsPopup and getIsFollow, rather than the usual
     * boolean pattern.
     */
    public boolean isIsPopup() {
        return isPopup;
    }

    public void setIsPopup(boolean isPopup) {
        this.isPopup = isPopup;
    }

    public boolean getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(boolean follow) {
        isFollow = follow;
    }

    public List<PrizeModel> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<PrizeModel> coupon) {
        this.coupon = coupon;
    }
}
