/*
 * Holds an evaluation reply with two parts: ScoreTagsBean with three tag lists and VocBean with
 * the order, price, duration and timestamp details. Every field of this class and of VocBean is
 * marked @Expose, so it is still read when Gson is built with
 * excludeFieldsWithoutExposeAnnotation. The lists in ScoreTagsBean carry no @Expose, so under that
 * setting they stay null, while a default Gson fills them by field name.
 */
package com.lanvovo.dashi.call.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EvaluateModel implements Serializable
{
    
    private static final long serialVersionUID = -7055131674294362275L;
    
    /**
     * Maps the "score_tags" object into ScoreTagsBean.
     */
    @Expose
    @SerializedName("score_tags")
    private ScoreTagsBean scoreTags;
    
    @Expose
    private VocBean voc;
    
    public ScoreTagsBean getScoreTags()
    {
        return scoreTags;
    }
    
    public void setScoreTags(ScoreTagsBean scoreTags)
    {
        this.scoreTags = scoreTags;
    }
    
    public VocBean getVoc()
    {
        return voc;
    }
    
    public void setVoc(VocBean voc)
    {
        this.voc = voc;
    }
    
    public static class ScoreTagsBean implements Serializable
    {
        
        private static final long serialVersionUID = 796118458815946558L;
        
        private List<String> mark_0;
        
        private List<String> mark_1;
        
        private List<String> mark_2;
        
        public List<String> getMark_0()
        {
            return mark_0;
        }
        
        public void setMark_0(List<String> mark_0)
        {
            this.mark_0 = mark_0;
        }
        
        public List<String> getMark_1()
        {
            return mark_1;
        }
        
        public void setMark_1(List<String> mark_1)
        {
            this.mark_1 = mark_1;
        }
        
        public List<String> getMark_2()
        {
            return mark_2;
        }
        
        public void setMark_2(List<String> mark_2)
        {
            this.mark_2 = mark_2;
        }
    }
    
    public static class VocBean implements Serializable
    {
        
        private static final long serialVersionUID = -8811439315405777692L;
        
        @Expose
        private String id;
        
        @Expose
        private String uid;
        
        /**
         * status and type are raw ints with no helpers; both read 0 when absent.
         */
        @Expose
        private int status;
        
        @Expose
        private int type;
        
        @Expose
        @SerializedName("teacher_uid")
        private String teacherUid;
        
        @Expose
        @SerializedName("voc_ids")
        private String vocIds;
        
        @Expose
        @SerializedName("order_id")
        private String orderId;
        
        /**
         * Kept as a String, like vocMinutePrice, so no rounding happens during parsing.
         */
        @Expose
        @SerializedName("order_price")
        private String orderPrice;
        
        /**
         * An int here, unlike the String ids above; it reads 0 when absent.
         */
        @Expose
        @SerializedName("comment_id")
        private int commentId;
        
        /**
         * duration and lastDuration are longs copied unchanged from the reply.
         */
        @Expose
        private long duration;
        
        @Expose
        @SerializedName("last_duration")
        private long lastDuration;
        
        @Expose
        @SerializedName("voc_minute_price")
        private String vocMinutePrice;
        
        /**
         * createdAt, updatedAt and expiredAt are ints, unlike the long timestamps in the other
         * models, so a JSON number above 2147483647 makes Gson's parse fail instead of filling the
         * field.
         */
        @Expose
        @SerializedName("created_at")
        private int createdAt;
        
        @Expose
        @SerializedName("updated_at")
        private int updatedAt;
        
        @Expose
        @SerializedName("expired_at")
        private int expiredAt;
        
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
        
        public int getStatus()
        {
            return status;
        }
        
        public void setStatus(int status)
        {
            this.status = status;
        }
        
        public int getType()
        {
            return type;
        }
        
        public void setType(int type)
        {
            this.type = type;
        }
        
        public String getTeacherUid()
        {
            return teacherUid;
        }
        
        public void setTeacherUid(String teacherUid)
        {
            this.teacherUid = teacherUid;
        }
        
        public String getVocIds()
        {
            return vocIds;
        }
        
        public void setVocIds(String vocIds)
        {
            this.vocIds = vocIds;
        }
        
        public String getOrderId()
        {
            return orderId;
        }
        
        public void setOrderId(String orderId)
        {
            this.orderId = orderId;
        }
        
        public String getOrderPrice()
        {
            return orderPrice;
        }
        
        public void setOrderPrice(String orderPrice)
        {
            this.orderPrice = orderPrice;
        }
        
        public int getCommentId()
        {
            return commentId;
        }
        
        public void setCommentId(int commentId)
        {
            this.commentId = commentId;
        }
        
        public long getDuration()
        {
            return duration;
        }
        
        public void setDuration(long duration)
        {
            this.duration = duration;
        }
        
        public long getLastDuration()
        {
            return lastDuration;
        }
        
        public void setLastDuration(long lastDuration)
        {
            this.lastDuration = lastDuration;
        }
        
        public String getVocMinutePrice()
        {
            return vocMinutePrice;
        }
        
        public void setVocMinutePrice(String vocMinutePrice)
        {
            this.vocMinutePrice = vocMinutePrice;
        }
        
        public int getCreatedAt()
        {
            return createdAt;
        }
        
        public void setCreatedAt(int createdAt)
        {
            this.createdAt = createdAt;
        }
        
        public int getUpdatedAt()
        {
            return updatedAt;
        }
        
        public void setUpdatedAt(int updatedAt)
        {
            this.updatedAt = updatedAt;
        }
        
        public int getExpiredAt()
        {
            return expiredAt;
        }
        
        public void setExpiredAt(int expiredAt)
        {
            this.expiredAt = expiredAt;
        }
    }
}
