/*
 * Holds a level-up notice: an action name, a free-form action_content JSON element, the new level,
 * a medal image URL and a list of welfare items, each with an icon and title. Gson decodes these
 * fields directly. Java serialization takes a custom path: serialPersistentFields limits the
 * default write to four fields, and writeObject and readObject carry actionContent separately as
 * JSON text. The two must stay symmetric, or a deserialized object will not get its fields back
 * correctly.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.List;

public class IMUserLevelUpModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 3257037162369282576L;
    /**
     * Only these four fields go through defaultWriteObject and defaultReadObject. actionContent is
     * left out because Gson's JsonElement is not Serializable, so writing it by default would
     * fail. A new field added to the class must be listed here too, or it will be lost when the
     * object is serialized.
     */
    private static final ObjectStreamField[] serialPersistentFields = {
            new ObjectStreamField("action", String.class),
            new ObjectStreamField("level", int.class),
            new ObjectStreamField("medalUrl", String.class),
            new ObjectStreamField("welfare", List.class)};
    private String action;
    /**
     * Kept as a raw JsonElement, so whatever shape "action_content" has is accepted without a
     * fixed class.
     */
    @SerializedName("action_content")
    private JsonElement actionContent;
    private int level;
    @SerializedName("medal_url")
    private String medalUrl;
    private List<WelfareBean> welfare;

    public static class WelfareBean implements Serializable {
        private static final long serialVersionUID = 6939105604297451920L;
        private String icon;
        private String title;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class ActionContentBean implements Serializable {

        private static final long serialVersionUID = 5671209644422794310L;
        private String func_type;
        private String global_type;

        public String getFunc_type() {
            return func_type;
        }

        public String getGlobal_type() {
            return global_type;
        }

        public void setFunc_type(String func_type) {
            this.func_type = func_type;
        }

        public void setGlobal_type(String global_type) {
            this.global_type = global_type;
        }
    }

    /**
     * 设置 action_content
     */
    public void JsonElement(JsonElement actionContent) {
        // Assigns the element as given; a null clears it, and writeObject then writes a null
        // string in its place.
        this.actionContent = actionContent;
    }

    public String getAction() {
        return action;
    }

    public JsonElement getActionContent() {
        return actionContent;
    }

    public int getLevel() {
        return level;
    }

    public String getMedalUrl() {
        return medalUrl;
    }

    public List<WelfareBean> getWelfare() {
        return welfare;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMedalUrl(String medalUrl) {
        this.medalUrl = medalUrl;
    }

    public void setWelfare(List<WelfareBean> welfare) {
        this.welfare = welfare;
    }

    /**
     * Writes the declared persistent fields first and then actionContent as its JSON text, or null
     * when there is none; readObject reads in this same order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(actionContent == null ? null : actionContent.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // The default fields must be read before the extra object so that the stream position
        // matches what writeObject produced.
        in.defaultReadObject();
        String json = (String) in.readObject();
        // A null string restores a null element. Otherwise the text is parsed back, so {"a":1}
        // becomes a JSON object whose member a is 1.
        actionContent = json == null ? null : new JsonParser().parse(json);
    }
}
