/*
 * Holds the group chat sign-in reply as Gson fills it from JSON, with each field taken from the
 * key in its @SerializedName. The base class adds the days signed in a row, the intimacy value,
 * the star count and the tip that the quick sign-in reply also carries. Each entry of info pairs a
 * gift with an is_sign_in flag. Every type here is Serializable and keeps its own fixed
 * serialVersionUID, so copies written by Java serialization can still be read back.
 */
package com.lanvovo.dashi.association.chat.room.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述:群聊签到model
 *
 */

public class GroupSignModel extends SignResponseModel implements Serializable{
    /**
     * Kept constant so that serialized copies still read back after fields change; a new value
     * makes older copies fail with InvalidClassException.
     */
    private static final long serialVersionUID = -8681713855424879997L;

    /**
     * 连续签到天数
     */
    @SerializedName("rounds_number")
    private int roundsNumber;
    /**
     * 第一条提示语
     */
    @SerializedName("top_tip")
    private String topTip;
    /**
     * 底部提示语
     */
    @SerializedName("bottom_tip")
    private String bottomTip;
    /**
     * 签到icon
     */
    @SerializedName("icon")
    private String icon;

    /**
     * Each entry holds a gift and its sign-in flag; the list stays null when the JSON has no info
     * key, so check it before looping.
     */
    @SerializedName("info")
    private List<InfoBean> info;

    public String getBottomTip() {
        return bottomTip;
    }

    public String getIcon() {
        return icon;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    /**
     * Stays 0 when rounds_number is absent, because Gson leaves an unset int at its default.
     */
    public int getRoundsNumber() {
        return roundsNumber;
    }

    public String getTopTip() {
        return topTip;
    }

    public void setBottomTip(String bottomTip) {
        this.bottomTip = bottomTip;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public void setRoundsNumber(int roundsNumber) {
        this.roundsNumber = roundsNumber;
    }

    public void setTopTip(String topTip) {
        this.topTip = topTip;
    }

    /**
     * isSignIn is an int rather than a boolean, so the JSON must send a number here; Gson rejects
     * a true or false value for an int field.
     */
    public static class InfoBean implements Serializable {
        private static final long serialVersionUID = -7727024818180769911L;
        /**
         * gift
         */
        @SerializedName("gift")
        private GiftBean gift;
        /**
         * 是否签到
         */
        @SerializedName("is_sign_in")
        private int isSignIn;

        public GiftBean getGift() {
            return gift;
        }

        public int getIsSignIn() {
            return isSignIn;
        }

        public void setGift(GiftBean gift) {
            this.gift = gift;
        }

        public void setIsSignIn(int isSignIn) {
            this.isSignIn = isSignIn;
        }

        /**
         * Its icon is separate from the outer model's icon: both read the JSON key icon, but at
         * different nesting levels.
         */
        public static class GiftBean implements Serializable {
            private static final long serialVersionUID = 8619649751158038040L;
            /**
             * icon
             */
            @SerializedName("icon")
            private String icon;
            /**
             * main_image
             */
            @SerializedName("main_image")
            private String mainImage;

            public String getIcon() {
                return icon;
            }

            public String getMainImage() {
                return mainImage;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setMainImage(String mainImage) {
                this.mainImage = mainImage;
            }
        }
    }
}
