package com.lanvovo.dashi.service.ucenter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The user's SVIP membership: whether it is open, whether it started today, its page and the
 * privilege texts shown in rooms and calls.
 */
public class SVIPInfoModel implements Serializable {
    @SerializedName("is_open")
    private boolean open;
    @SerializedName("is_vip_today")
    private boolean vipToday;
    @SerializedName("info_url")
    private String infoUrl;
    private Privileges privileges;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isVipToday() {
        return vipToday;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public Privileges getPrivileges() {
        return privileges;
    }

    public static class Privileges implements Serializable {
        private Describe describe;

        public Describe getDescribe() {
            return describe;
        }
    }

    public static class Describe implements Serializable {
        @SerializedName("live_paid")
        private DescText livePaid;
        @SerializedName("live_paid_top")
        private DescText livePaidTop;
        private DescText voc;

        public DescText getLivePaid() {
            return livePaid;
        }

        public DescText getLivePaidTop() {
            return livePaidTop;
        }

        public DescText getVoc() {
            return voc;
        }
    }

    /**
     * A text and the phrases in it to highlight.
     */
    public static class DescText implements Serializable {
        private String text;
        private List<String> highlight;

        public String getText() {
            return text;
        }

        public List<String> getHighlight() {
            return highlight;
        }
    }
}
