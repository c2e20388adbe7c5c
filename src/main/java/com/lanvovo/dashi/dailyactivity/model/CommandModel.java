/*
 * Extends the banner action model with a content string, an image, a popup flag and a User, mapped
 * from "content", "img", "is_popup" and "user". All four fields carry @Expose, so they are still
 * read in Gson's expose-only mode.
 */
package com.lanvovo.dashi.dailyactivity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.service.login.User;
import com.talvavan.lingjidashi.base.lib.view.banner.model.ActionModel;

import java.io.Serializable;

public class CommandModel extends ActionModel implements Serializable
{

    private static final long serialVersionUID = 1245317291246468688L;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("img")
    private String img;
    @Expose
    @SerializedName("is_popup")
    private boolean isPopup;
    @Expose
    @SerializedName("user")
    private User user;

    public String getContent()
    {
        return content;
    }

    public String getImg()
    {
        return img;
    }

    public User getUser()
    {
        return user;
    }

    public boolean isPopup()
    {
        return isPopup;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setImg(String img)
    {
        this.img = img;
    }

    /**
     * Returns this so calls can be chained, unlike the other setters. The field is named isPopup,
     * while the JSON key is "is_popup".
     */
    public CommandModel setPopup(boolean popup)
    {
        isPopup = popup;
        return this;
    }

    public void setUser(User user)
    {
        this.user = user;
    }
}
