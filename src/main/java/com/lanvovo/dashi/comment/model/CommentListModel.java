package com.lanvovo.dashi.comment.model;

import com.google.gson.annotations.SerializedName;
import com.talvavan.lingjidashi.base.lib.httpcallback.Pager;

import java.io.Serializable;
import java.util.List;

/**
 * 评论列表: one page of comments, its pager and the hot comments shown above them.
 */
public class CommentListModel implements Serializable {
    private static final long serialVersionUID = 3126830157739401872L;
    @SerializedName("list")
    private List<CommentModel> list;
    @SerializedName("hot")
    private List<CommentModel> hot;
    @SerializedName("pager")
    private Pager pager;

    public List<CommentModel> getList() {
        return list;
    }

    public List<CommentModel> getHot() {
        return hot;
    }

    public Pager getPager() {
        return pager;
    }
}
