/*
 * Gson-mapped lottery popup message, made of a title block and a description block that each carry
 * text plus highlight strings. It also holds a prize type string, an image link, a remaining-count
 * and an extra-info block. The class only stores values and runs no logic. The three nested beans
 * are static and Serializable, so a populated message can be Java-serialized without these members
 * raising NotSerializableException.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IMLotteryModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = -6638465154597986467L;

    /**
     * 弹窗内容介绍
     */
    private TitleBean title;
    /**
     * 描述信息
     */
    private DescBean desc;
    /**
     * 奖品类型 coupon:折扣券 zhuli 助理服务 media 语音 duihuan_code 兑换码
     * link 海词云阅读SVIP会员
     */
    @SerializedName("prize_type")
    private String prizeType;
    /**
     * 图片地址
     */
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * 剩余次数
     */
    @SerializedName("remain_times")
    private int remainTimes;

    /**
     * Keyed "extra_info". The field is null when the message omits that key, so callers of
     * getExtraInfo must check for null first.
     */
    @SerializedName("extra_info")
    private ExtraInfoBean extraInfo;


    public DescBean getDesc() {
        return desc;
    }

    public ExtraInfoBean getExtraInfo() {
        return extraInfo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPrizeType() {
        return prizeType;
    }

    /**
     * Returns 0 both when none remain and when "remain_times" is absent, because the primitive
     * keeps its default.
     */
    public int getRemainTimes() {
        return remainTimes;
    }

    public TitleBean getTitle() {
        return title;
    }

    public void setDesc(DescBean desc) {
        this.desc = desc;
    }

    public void setExtraInfo(ExtraInfoBean extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    public void setRemainTimes(int remainTimes) {
        this.remainTimes = remainTimes;
    }

    public void setTitle(TitleBean title) {
        this.title = title;
    }

    /**
     * Heading block with its own text, the substrings to highlight and an optional image.
     * highlight is null rather than an empty list when the JSON omits it.
     */
    public static class TitleBean implements Serializable {

        private static final long serialVersionUID = 5877846394979713228L;

        /**
         * 标题内容
         */
        private String content;
        /**
         * 标题高亮显示的字符串
         */
        private List<String> highlight;
        /**
         * 图片
         */
        private String image;

        public String getContent() {
            return content;
        }

        public List<String> getHighlight() {
            return highlight;
        }

        public String getImage() {
            return image;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHighlight(List<String> highlight) {
            this.highlight = highlight;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * Same shape as TitleBean but without the image. It is used for the body text of the popup.
     */
    public static class DescBean implements Serializable {

        private static final long serialVersionUID = 804512713026800095L;

        /**
         * 描述内容字符串
         */
        private String content;
        /**
         * 描述高亮显示的字符串
         */
        private List<String> highlight;

        public String getContent() {
            return content;
        }

        public List<String> getHighlight() {
            return highlight;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHighlight(List<String> highlight) {
            this.highlight = highlight;
        }
    }

    /**
     * Details for the prize, with fields for several kinds of prize held in one object. Every int
     * field reads 0 when its key is missing, and every String field reads null.
     */
    public static class ExtraInfoBean implements Serializable {
        private static final long serialVersionUID = 6039725283291003763L;

        /**
         * 直播间id
         */
        @SerializedName("live_id")
        private String liveId;
        /**
         * 表示第几张优惠券
         */
        @SerializedName("coupon_which")
        private int couponWhich;

        /**
         * im群id
         */
        @SerializedName("im_group_id")
        private String imGroupId;

        /**
         * 课件id
         */
        private String lid;

        /**
         * 投票次数
         */
        @SerializedName("vote_ticket")
        private int voteTicket;

        /**
         * 助力码类型 1: 微信 群二维码  2: 微信 个人二维码  3:微信号  4: QQ群  5: QQ账号
         */
        @SerializedName("zs_type")
        private int zsType;

        /**
         * 助理码内容
         */
        @SerializedName("zs_code")
        private String zsCode;

        /**
         * 助理编码二维码链接
         */
        @SerializedName("zs_link")
        private String zsLink;


        /**
         * The ordinal from "coupon_which". It is 0 when the key is absent.
         */
        public int getCouponWhich() {
            return couponWhich;
        }

        public String getImGroupId() {
            return imGroupId;
        }

        public String getLid() {
            return lid;
        }

        public String getLiveId() {
            return liveId;
        }

        public int getVoteTicket() {
            return voteTicket;
        }

        public String getZsCode() {
            return zsCode;
        }

        public String getZsLink() {
            return zsLink;
        }

        /**
         * Returns the raw code from "zs_type". A missing key yields 0, which lies outside the 1 to
         * 5 range listed on the field.
         */
        public int getZsType() {
            return zsType;
        }

        public void setCouponWhich(int couponWhich) {
            this.couponWhich = couponWhich;
        }

        public void setImGroupId(String imGroupId) {
            this.imGroupId = imGroupId;
        }

        public void setLid(String lid) {
            this.lid = lid;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public void setVoteTicket(int voteTicket) {
            this.voteTicket = voteTicket;
        }

        public void setZsCode(String zsCode) {
            this.zsCode = zsCode;
        }

        public void setZsLink(String zsLink) {
            this.zsLink = zsLink;
        }

        public void setZsType(int zsType) {
            this.zsType = zsType;
        }
    }
}
