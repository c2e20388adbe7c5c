package com.talvavan.mine.dynamic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One of the teacher's published articles.
 */
public class ArticleModel implements Serializable {
    public String id;
    public String title;
    public String content;
    public String nickname;
    public String avatar;
    public String url;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("comment_num")
    public int commentNum;
    @SerializedName("share_num")
    public int shareNum;
}
