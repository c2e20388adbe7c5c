/*
 * Carries one interaction message as mapped from JSON by Gson and kept Serializable. The list
 * fragment reads its type fields and ids to route a tap, and the view binder reads its users, text
 * and read state to fill a row. The read state is stored as the integer "is_read", and isRead and
 * setRead convert it to and from a boolean.
 */
package com.lanvovo.dashi.message.interact.model;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.service.login.User;

import java.io.Serializable;
import java.util.List;

public class InteractEntryModel implements Serializable {
    private static final long serialVersionUID = 8746949811016245320L;

    /**
     * Raw read flag from JSON; only the value 1 counts as read.
     */
    @SerializedName("is_read")
    private int isReadInt;
    /**
     * 消息 id
     */
    private String id;

    /**
     * 互动类型
     */
    @SerializedName("interact_type")
    private String interactType;

    /**
     * 互动子模块类型
     */
    @SerializedName("global_type")
    private String globalType;

    /**
     * Subtype such as "article_comment" or "like_viewpoint"; together with interactType and
     * globalType it picks both the row text and the click action.
     */
    @SerializedName("func_type")
    private String funcType;

    /**
     * Topic id used for viewpoint reply lists and for following a topic when a viewpoint is
     * published.
     */
    @SerializedName("point_id")
    private String pointId;
    @SerializedName("subject_id")
    private String subjectId;

    /**
     * Target id for a direct comment; otherIdExtend below is used instead for secondary comments.
     */
    @SerializedName("other_id")
    private String otherId;

    @SerializedName("other_id_extend")
    private String otherIdExtend;

    /**
     * 时间
     */
    @SerializedName("created_time")
    private String createdTime;

    /**
     * 时间
     */
    private long time;

    private String label;

    /**
     * 内容
     */
    private String content;

    /**
     * 标题
     */
    private String title;

    /**
     * 用户信息
     */
    @SerializedName("quote_user")
    private User quoteUser;
    /**
     * Author shown as the row's avatar and nickname, while quoteUser is the person quoted in a
     * secondary reply.
     */
    private User user;

    private List<User> users;

    public String getContent() {
        return content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getFuncType() {
        return funcType;
    }

    public String getGlobalType() {
        return globalType;
    }

    public String getId() {
        return id;
    }

    public String getInteractType() {
        return interactType;
    }

    public int getIsReadInt() {
        return isReadInt;
    }

    public String getLabel() {
        return label;
    }

    public String getOtherId() {
        return otherId;
    }

    public String getOtherIdExtend() {
        return otherIdExtend;
    }

    public String getPointId() {
        return pointId;
    }

    public User getQuoteUser() {
        return quoteUser;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public User getUser() {
        return user;
    }

    public List<User> getUsers() {
        return users;
    }

    /**
     * Any value other than 1 reads as unread, so both 0 and 2 give false.
     */
    public boolean isRead() {
        return getIsReadInt() == 1;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setFuncType(String funcType) {
        this.funcType = funcType;
    }

    public void setGlobalType(String globalType) {
        this.globalType = globalType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInteractType(String interactType) {
        this.interactType = interactType;
    }

    public void setIsReadInt(int isReadInt) {
        this.isReadInt = isReadInt;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOtherId(String otherId) {
        this.otherId = otherId;
    }

    public void setOtherIdExtend(String otherIdExtend) {
        this.otherIdExtend = otherIdExtend;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public void setQuoteUser(User quoteUser) {
        this.quoteUser = quoteUser;
    }

    /**
     * Writes 1 or 0 so the stored flag keeps the same encoding that "is_read" uses.
     */
    public void setRead(boolean read) {
        setIsReadInt(read ? 1 : 0);
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

}
