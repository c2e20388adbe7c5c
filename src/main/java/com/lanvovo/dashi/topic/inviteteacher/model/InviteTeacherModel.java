/*
 * Holds one teacher entry from the invite-teacher list and search responses; Gson fills each field
 * from the snake_case JSON key named in its @SerializedName, and @Expose includes every field for
 * Gson setups that require it. Of these fields, the list code changes only isInvite after parsing:
 * the item binder sets it true when the invite button is tapped, and it decides the button's label
 * and style. The uid is the value used both for the invite request and for opening the teacher's
 * home page.
 */
package com.lanvovo.dashi.topic.inviteteacher.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InviteTeacherModel implements Serializable {
    /**
     * A fixed serial id keeps Java-serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -6726026642116651649L;
    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("nickname")
    private String nickname;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    @Expose
    @SerializedName("job_title")
    private String jobTitle;

    @Expose
    @SerializedName("user_type")
    private int userType;

    @Expose
    @SerializedName("is_follow")
    private boolean isFollow;

    @Expose
    @SerializedName("fans")
    private int fans;

    @Expose
    @SerializedName("answers")
    private int answers;

    /**
     * Comes from the server and is switched to true locally on an invite tap; the list code never
     * resets it to false.
     */
    @Expose
    @SerializedName("is_invite")
    private boolean isInvite;

    public int getAnswers() {
        return answers;
    }

    public String getAvatar() {
        return avatar;
    }


    public int getFans() {
        return fans;
    }


    public String getJobTitle() {
        return jobTitle;
    }

    public String getNickname() {
        return nickname;
    }


    public String getUid() {
        return uid;
    }

    public int getUserType() {
        return userType;
    }

    public boolean isIsFollow() {
        return isFollow;
    }


    public boolean isIsInvite() {
        return isInvite;
    }


    public void setAnswers(int answers) {
        this.answers = answers;
    }


    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }


    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }


    public void setIsInvite(boolean isInvite) {
        this.isInvite = isInvite;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    public void setUserType(int userType) {
        this.userType = userType;
    }
}
