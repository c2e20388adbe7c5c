/*
 * Wraps the replies embedded in a comment under reply_list: the CommentReplyModel items under list
 * and the paging details under pager, each with a getter and setter; either is null when the
 * response omits it.
 */
package com.lanvovo.dashi.comment.model;

import com.google.gson.annotations.SerializedName;
import com.talvavan.lingjidashi.base.lib.httpcallback.Pager;

import java.io.Serializable;
import java.util.List;

public class CommentReplyInfoModel implements Serializable {
    private static final long serialVersionUID = 719022432124117698L;
    @SerializedName("list")
    private List<CommentReplyModel> list;
    @SerializedName("pager")
    private Pager pager;

    public List<CommentReplyModel> getList() {
        return list;
    }

    public void setList(List<CommentReplyModel> list) {
        this.list = list;
    }

    public Pager getPager() {
        return pager;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }
}
