package com.lanvovo.dashi.livestream.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;

/**
 * A system notice in a window of its own (type "common_notification"): title, sub title and a
 * button that runs action/actioncontent.
 */
public class IMCommonNotificationModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = 5790184320947106226L;

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("sub_title")
    private String subTitle;
    @Expose
    @SerializedName("button")
    private Button button;
    @Expose
    @SerializedName("action")
    private String action;
    @Expose
    @SerializedName("actioncontent")
    private JsonElement actioncontent;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public Button getButton() {
        return button;
    }

    public String getAction() {
        return action;
    }

    public JsonElement getActioncontent() {
        return actioncontent;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        JsonElement content = actioncontent;
        actioncontent = null;
        try {
            out.defaultWriteObject();
        } finally {
            actioncontent = content;
        }
        out.writeObject(content == null ? null : content.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String json;
        try {
            json = (String) in.readObject();
        } catch (OptionalDataException e) {
            json = null;
        }
        actioncontent = json == null ? null : new JsonParser().parse(json);
    }

    /** The window's button: its text; a tap runs the notice's action. */
    public static class Button implements Serializable {
        @Expose
        @SerializedName("text")
        private String text;

        public String getText() {
            return text;
        }
    }
}
