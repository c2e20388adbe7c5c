package com.lanvovo.dashi.comment.tconsult.model;

import com.google.gson.annotations.SerializedName;
import com.talvavan.lingjidashi.base.lib.httpcallback.Pager;

import java.io.Serializable;
import java.util.List;

/**
 * 老师评价列表: one page of the evaluations users gave a teacher.
 */
public class TeacherEvaluateModel implements Serializable {
    private static final long serialVersionUID = 8530707329536466514L;
    private List<EvaluateItem> list;
    private Pager pager;

    public List<EvaluateItem> getList() {
        return list;
    }

    public Pager getPager() {
        return pager;
    }

    public static class EvaluateItem implements Serializable {
        private static final long serialVersionUID = -5149245810633357311L;
        private String id;
        private String avatar;
        private String nickname;
        private String content;
        private float rank;
        @SerializedName("create_at")
        private String createAt;
        @SerializedName("reply_content")
        private String replyContent;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public float getRank() {
            return rank;
        }

        public String getCreateAt() {
            return createAt;
        }

        public String getReplyContent() {
            return replyContent;
        }
    }
}
