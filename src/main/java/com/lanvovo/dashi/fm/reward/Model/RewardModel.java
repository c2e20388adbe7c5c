/*
 * Holds the reward screen's server response as Gson-mapped fields: a zan count kept as a string,
 * the list of reward options, and the zan users. RewardFragment parses the count to an int, lays
 * the options out as a grid, and shows avatars from the first three zan users.
 */
package com.lanvovo.dashi.fm.reward.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @description :打赏接口
 */
public class RewardModel implements Serializable {
    /**
     * Fixed so serialized instances keep deserializing as long as the class stays compatible.
     */
    private static final long serialVersionUID = -6512807954495021715L;

    /**
     * Sent as a string, but showZanUsers in RewardFragment runs Integer.parseInt on it, so it must
     * hold a plain decimal integer.
     */
    @SerializedName("zan_count")
    private String zanCount;
    /**
     * Reward options in display order; a tap at a grid position indexes straight into this list,
     * so its order is the adapter's order.
     */
    @SerializedName("list")
    private List<RewardItem> list;
    @SerializedName("zan_list")
    private List<ZanUser> zanList;

    public List<RewardItem> getList() {
        return list;
    }

    public String getZanCount() {
        return zanCount;
    }

    public List<ZanUser> getZanList() {
        return zanList;
    }

    public void setList(List<RewardItem> list) {
        this.list = list;
    }

    public void setZanCount(String zanCount) {
        this.zanCount = zanCount;
    }

    public void setZanList(List<ZanUser> zanList) {
        this.zanList = zanList;
    }


    /**
     * One reward option. coin and price are alternative amounts: RewardFragment sends coin when
     * AppSettings reports dark mode and price otherwise, and the chosen string also becomes the
     * shown price in the payment params.
     */
    public static class RewardItem {
        @SerializedName("id")
        private String id;
        @SerializedName("coin")
        private String coin;
        @SerializedName("pay_id")
        private String payId;
        @SerializedName("description")
        private String description;
        @SerializedName("price")
        private String price;

        public String getCoin() {
            return coin;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getPayId() {
            return payId;
        }

        public String getPrice() {
            return price;
        }


        public void setCoin(String coin) {
            this.coin = coin;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * One entry of zan_list; RewardFragment reads only avatar, and only for the first three
     * entries.
     */
    public static class ZanUser {
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("nickname")
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
