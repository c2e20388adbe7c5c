/*
 * Carries a call-state reply: a boolean status plus a nested VocModel with the order id, room
 * number, status code, start time and tip fields. Gson fills both levels by the keys in
 * @SerializedName, and voc stays null when the reply has no "voc" object, so callers check it
 * before reading.
 */
package com.lanvovo.dashi.call.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CallStateModel implements Serializable{
    private static final long serialVersionUID = 5875596408405107542L;
    
    /**
     * Read through isStatus(); false when the key is missing.
     */
    @SerializedName("status")
    private boolean status;

    @SerializedName("voc")
    private VocModel voc;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public VocModel getVoc() {
        return voc;
    }

    public void setVoc(VocModel voc) {
        this.voc = voc;
    }

    /**
     * Static nested class, so it can be created and serialized without an outer CallStateModel.
     */
    public static class VocModel implements Serializable{
        private static final long serialVersionUID = 5183329071674615463L;
        
        /**
         * 通话开始时间
         */
        @SerializedName("called_at")
        private long calledAt;

        /**
         * Uses the same JSON key and type as LeftTimeTipModel.calledWaitCloseAt, together with
         * tipType below.
         */
        @SerializedName("called_wait_close_at")
        private long calledWaitCloseAt;

        /**
         * 订单ID
         */
        @SerializedName("id")
        private String id;

        /**
         * 提示类型
         */
        @SerializedName("tip_type")
        private String tipType;

        /**
         * 声网房间号
         */
        @SerializedName("voc_roomid")
        private String vocRoomid;

        /**
         * 通话状态
         */
        @SerializedName("voc_status")
        private int vocStatus;

        public long getCalledAt() {
            return calledAt;
        }

        public void setCalledAt(long calledAt) {
            this.calledAt = calledAt;
        }

        public long getCalledWaitCloseAt() {
            return calledWaitCloseAt;
        }

        public void setCalledWaitCloseAt(long calledWaitCloseAt) {
            this.calledWaitCloseAt = calledWaitCloseAt;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTipType() {
            return tipType;
        }

        public void setTipType(String tipType) {
            this.tipType = tipType;
        }

        public String getVocRoomid() {
            return vocRoomid;
        }

        public void setVocRoomid(String vocRoomid) {
            this.vocRoomid = vocRoomid;
        }

        public int getVocStatus() {
            return vocStatus;
        }

        public void setVocStatus(int vocStatus) {
            this.vocStatus = vocStatus;
        }
    }
}
