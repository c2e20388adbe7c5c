/*
 * Holds the evaluation tags reply: ScoreTagsModel with two tag lists keyed lessthan_3 and
 * morethan_3, and VocModel describing the call with its room, price, duration, status, start and
 * close times and a svip_giving_amount value. Gson sets the fields directly by their keys, and the
 * setters serve only code that builds instances by hand.
 */
package com.lanvovo.dashi.call.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EvaluateTagsModel implements Serializable{
    private static final long serialVersionUID = -4509382168996566887L;

    @SerializedName("score_tags")
    private ScoreTagsModel scoreTags;
    
    @SerializedName("voc")
    private VocModel voc;
    
    public ScoreTagsModel getScoreTags()
    {
        return scoreTags;
    }
    
    public void setScoreTags(ScoreTagsModel scoreTags)
    {
        this.scoreTags = scoreTags;
    }
    
    public VocModel getVoc()
    {
        return voc;
    }
    
    public void setVoc(VocModel voc)
    {
        this.voc = voc;
    }
    
    public static class ScoreTagsModel implements Serializable{
        private static final long serialVersionUID = -2424481523829391081L;
        
        /**
         * Tag list for the "lessthan_3" key; null if absent and kept in the order received.
         */
        @SerializedName("lessthan_3")
        private List<String> lessthan3;
        
        /**
         * Tag list for the "morethan_3" key, with the same null and order rules as lessthan3.
         */
        @SerializedName("morethan_3")
        private List<String> morethan3;
        
        public List<String> getLessthan3()
        {
            return lessthan3;
        }
        
        public void setLessthan3(List<String> lessthan3)
        {
            this.lessthan3 = lessthan3;
        }
        
        public List<String> getMorethan3()
        {
            return morethan3;
        }
        
        public void setMorethan3(List<String> morethan3)
        {
            this.morethan3 = morethan3;
        }
    }
    
    public static class VocModel implements Serializable{
        private static final long serialVersionUID = 5765261484745683028L;

        @SerializedName("id")
        private String id;

        @SerializedName("uid")
        private String uid;

        /**
         * Keyed "teacher_id", unlike EvaluateModel.VocBean, which reads "teacher_uid".
         */
        @SerializedName("teacher_id")
        private String teacherId;

        @SerializedName("voc_roomid")
        private String vocRoomid;

        @SerializedName("voc_total_price")
        private String vocTotalPrice;

        /**
         * An int here, while CallRecordModel keeps voc_duration as a long.
         */
        @SerializedName("voc_duration")
        private int vocDuration;

        @SerializedName("voc_status")
        private int vocStatus;

        @SerializedName("called_at")
        private long calledAt;

        /**
         * Stored as a long, so Gson accepts values beyond int range when it parses straight into
         * this field.
         */
        @SerializedName("close_called_at")
        private long closeCalledAt;

        /**
         * Kept as the raw String from the reply.
         */
        @SerializedName("svip_giving_amount")
        private String sVipGivingAmount;
        
        public String getId()
        {
            return id;
        }
        
        public void setId(String id)
        {
            this.id = id;
        }
        
        public String getUid()
        {
            return uid;
        }
        
        public void setUid(String uid)
        {
            this.uid = uid;
        }
        
        public String getTeacherId()
        {
            return teacherId;
        }
        
        public void setTeacherId(String teacherId)
        {
            this.teacherId = teacherId;
        }
        
        public String getVocRoomid()
        {
            return vocRoomid;
        }
        
        public void setVocRoomid(String vocRoomid)
        {
            this.vocRoomid = vocRoomid;
        }
        
        public String getVocTotalPrice()
        {
            return vocTotalPrice;
        }
        
        public void setVocTotalPrice(String vocTotalPrice)
        {
            this.vocTotalPrice = vocTotalPrice;
        }
        
        public int getVocDuration()
        {
            return vocDuration;
        }
        
        public void setVocDuration(int vocDuration)
        {
            this.vocDuration = vocDuration;
        }
        
        public int getVocStatus()
        {
            return vocStatus;
        }
        
        public void setVocStatus(int vocStatus)
        {
            this.vocStatus = vocStatus;
        }
        
        public long getCalledAt()
        {
            return calledAt;
        }
        
        public void setCalledAt(long calledAt)
        {
            this.calledAt = calledAt;
        }
        
        public long getCloseCalledAt()
        {
            return closeCalledAt;
        }
        
        /**
         * The parameter is an int that widens to the long field, so hand-set values are limited to
         * int range, while Gson's direct field writes are not.
         */
        public void setCloseCalledAt(int closeCalledAt)
        {
            this.closeCalledAt = closeCalledAt;
        }
        
        /**
         * The getter name follows the field name with its lowercase first letter, so bean tools
         * see the property as "sVipGivingAmount".
         */
        public String getsVipGivingAmount()
        {
            return sVipGivingAmount;
        }
        
        public void setsVipGivingAmount(String sVipGivingAmount)
        {
            this.sVipGivingAmount = sVipGivingAmount;
        }
    }
}
