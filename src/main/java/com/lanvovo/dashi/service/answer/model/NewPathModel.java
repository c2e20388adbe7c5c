/*
 * Holds one JSON response decoded by Gson, with snake_case keys mapped onto camelCase fields
 * through @SerializedName. It implements Serializable so whole instances can be written to Java
 * object streams. Two nested types hold the teacher and protocol sub-objects. ProtocolBean carries
 * a Gson JsonElement, which Java serialization cannot write directly. It therefore supplies its
 * own writeObject/readObject pair that stores that element as JSON text and parses it back, so the
 * outer model stays serializable end to end.
 */
package com.lanvovo.dashi.service.answer.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;

public class NewPathModel implements Serializable {

    /**
     * Keep this value fixed: a stream written under a different serialVersionUID fails to read
     * back, with an InvalidClassException.
     */
    private static final long serialVersionUID = -8514058347144350638L;

    @SerializedName("answer_status")
    private int answerStatus;
    private int status;
    private int abvalue;
    @SerializedName("teacher_avatar")
    private String teacherAvatar;
    @SerializedName("teacher")
    private TeacherBean teacherBean;
    private String image;
    private String button;
    private ProtocolBean protocol;

    @SerializedName("voc_call_desc")
    private String vocCallDesc;
    /**
     * Absent keys leave primitives at their defaults: 0 here and for the int fields, and false for
     * the two booleans below.
     */
    @SerializedName("end_duration")
    private long endDuration;
    //判断是否进入房间
    @SerializedName("is_enter_room")
    private int isEnterRoom;
    //提问入口小球
    @SerializedName("chat_pop_image")
    private String chatPopImage;
    //是否展示小球
    @SerializedName("can_show_pop")
    private boolean isShowPop;
    //是否完成资料填写
    @SerializedName("is_perfect_info")
    private boolean isPerfectInfo;

    public int getAbvalue() {
        return abvalue;
    }

    public int getAnswerStatus() {
        return answerStatus;
    }

    public String getButton() {
        return button;
    }

    public String getChatPopImage() {
        return chatPopImage;
    }

    public long getEndDuration() {
        return endDuration;
    }

    public String getImage() {
        return image;
    }

    public int getIsEnterRoom() {
        return isEnterRoom;
    }

    public ProtocolBean getProtocol() {
        return protocol;
    }

    public int getStatus() {
        return status;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public TeacherBean getTeacherBean() {
        return teacherBean;
    }

    public String getVocCallDesc() {
        return vocCallDesc;
    }

    public boolean isPerfectInfo() {
        return isPerfectInfo;
    }

    public boolean isShowPop() {
        return isShowPop;
    }

    public void setAbvalue(int abvalue) {
        this.abvalue = abvalue;
    }

    public void setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setChatPopImage(String chatPopImage) {
        this.chatPopImage = chatPopImage;
    }

    public void setEndDuration(long endDuration) {
        this.endDuration = endDuration;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsEnterRoom(int isEnterRoom) {
        this.isEnterRoom = isEnterRoom;
    }

    public void setPerfectInfo(boolean perfectInfo) {
        isPerfectInfo = perfectInfo;
    }

    public void setProtocol(ProtocolBean protocol) {
        this.protocol = protocol;
    }

    public void setShowPop(boolean showPop) {
        isShowPop = showPop;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public void setTeacherBean(TeacherBean teacherBean) {
        this.teacherBean = teacherBean;
    }

    public void setVocCallDesc(String vocCallDesc) {
        this.vocCallDesc = vocCallDesc;
    }

    public static class ProtocolBean implements Serializable {
        private static final long serialVersionUID = 7613035844033395463L;
        /**
         * Replaces the default serialized fields with two String slots. Without this array, the
         * put of actionContentJson in writeObject would throw IllegalArgumentException, because no
         * field of that name exists in the class.
         */
        private static final ObjectStreamField[] serialPersistentFields = {
                new ObjectStreamField("action", String.class),
                new ObjectStreamField("actionContentJson", String.class)
        };
        private String action;
        /**
         * The actioncontent key may hold any JSON value (object, array, primitive or null), so it
         * is kept as an untyped JsonElement.
         */
        @SerializedName("actioncontent")
        private JsonElement actionContent;

        public String getAction() {
            return action;
        }

        public JsonElement getActionContent() {
            return actionContent;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setActionContent(JsonElement actionContent) {
            this.actionContent = actionContent;
        }

        /**
         * Writes action as is and actionContent as its JSON text. A Java null stays null, while a
         * JsonNull element becomes the text "null".
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            ObjectOutputStream.PutField fields = out.putFields();
            fields.put("action", action);
            fields.put("actionContentJson", actionContent == null ? null : actionContent.toString());
            out.writeFields();
        }

        /**
         * Reverses writeObject. For example, the stored text {"a":1} is parsed back into an equal
         * JsonObject, "null" becomes JsonNull, and a null slot leaves the field null. fields.get
         * falls back to null when a slot is missing from the stream.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            ObjectInputStream.GetField fields = in.readFields();
            action = (String) fields.get("action", null);
            String json = (String) fields.get("actionContentJson", null);
            actionContent = json == null ? null : new JsonParser().parse(json);
        }

    }

    /**
     * Plain teacher sub-object. It must stay Serializable, otherwise writing a NewPathModel with a
     * non-null teacherBean throws NotSerializableException.
     */
    public static class TeacherBean implements Serializable {

        private static final long serialVersionUID = -1108652027589844082L;
        private String uid;
        private String avatar;
        private String nickname;
        @SerializedName("job_title")
        private String jobTitle;

        public String getAvatar() {
            return avatar;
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

        public void setAvatar(String avatar) {
            this.avatar = avatar;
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
    }
}
