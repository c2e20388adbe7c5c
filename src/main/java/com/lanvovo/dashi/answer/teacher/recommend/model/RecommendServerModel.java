/*
 * One page of recommended services parsed from JSON. The list and the Pager can be reached through
 * the public fields or through accessors whose setters chain. Each ListModel adds recommendation
 * fields on top of RecommendServerMsg, so an entry can be passed wherever that message type is
 * expected.
 */
package com.lanvovo.dashi.answer.teacher.recommend.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.websocket.model.response.msg.RecommendServerMsg;
import com.talvavan.teacherbase.http.Pager;

import java.io.Serializable;
import java.util.List;

public class RecommendServerModel implements Serializable {

    private static final long serialVersionUID = 1366202746404901842L;

    @Expose
    @SerializedName("list")
    public List<ListModel> list;
    @Expose
    @SerializedName("pager")
    public Pager pager;

    public List<ListModel> getList() {
        return list;
    }

    public Pager getPager() {
        return pager;
    }

    public RecommendServerModel setList(List<ListModel> list) {
        this.list = list;
        return this;
    }

    public RecommendServerModel setPager(Pager pager) {
        this.pager = pager;
        return this;
    }

    /**
     * Gson also fills fields declared in the superclass RecommendServerMsg from the same JSON
     * object.
     */
    public static class ListModel extends RecommendServerMsg implements Serializable {

        private static final long serialVersionUID = -8391712827219538946L;

        @Expose
        @SerializedName("recommend_id")
        private String recommendId;
        @Expose
        @SerializedName("uid")
        private String uid;
        @Expose
        @SerializedName("nickname")
        private String nickname;
        /**
         * The key "is_recommend" fills isRecommend. isRecommend() reads it and setRecommend
         * changes it.
         */
        @Expose
        @SerializedName("is_recommend")
        private boolean isRecommend;
        /**
         * The key "high_service_id" fills serviceId.
         */
        @Expose
        @SerializedName("high_service_id")
        private String serviceId;

        public String getNickname() {
            return nickname;
        }

        public String getRecommendId() {
            return recommendId;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getUid() {
            return uid;
        }

        public boolean isRecommend() {
            return isRecommend;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * The chaining setters return this entry, e.g. item.setRecommend(true).setServiceId(id).
         * setNickname and setUid return void and end a chain.
         */
        public ListModel setRecommend(boolean recommend) {
            isRecommend = recommend;
            return this;
        }

        public ListModel setRecommendId(String id) {
            this.recommendId = id;
            return this;
        }

        public ListModel setServiceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }


}
