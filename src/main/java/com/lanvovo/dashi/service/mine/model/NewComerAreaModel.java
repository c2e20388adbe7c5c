/*
 * Gson model holding two end values, a list of ability entries with uid, nickname and avatar,
 * several text and image URLs, and a Welfare block with three nested offers. getAvatars derives a
 * fresh avatar list from the ability entries, so the stored avatars field is rebuilt on each call.
 * The nested types mirror the JSON: Welfare holds Voc, Coupons and a LiveFreeGiftBean, whose
 * ProtocolBean keeps its action content as a raw JsonElement.
 */
package com.lanvovo.dashi.service.mine.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.talvavan.lingjidashi.base.lib.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewComerAreaModel implements Serializable {

    /**
     * endTime and endDuration are separate longs read from "end_time" and "end_duration"; their
     * units are set by the sender and are not converted here.
     */
    @SerializedName("end_time")
    private long endTime;
    @SerializedName("end_duration")
    private long endDuration;
    /**
     * The source for getAvatars; may be null or empty.
     */
    @SerializedName("ability_list")
    private List<Ability> abilityList;
    @SerializedName("voc_call_desc")
    private String vocCallDesc;
    @SerializedName("info_url")
    private String infoUrl;
    @SerializedName("voc_h5_url")
    private String vocUrl;
    @SerializedName("image_me")
    private String imageMe;
    private String image;

    /**
     * getAvatars never returns this field's earlier value: it either returns a fresh empty list or
     * rebuilds the field from abilityList.
     */
    private List<String> avatars;

    private Welfare welfare;

    /**
     * Copies each ability's avatar, in order and nulls included, into a new list stored in
     * avatars; e.g. abilities with avatars a, null and c give [a, null, c]. A null or empty
     * abilityList returns a new empty list and leaves avatars unchanged.
     */
    public List<String> getAvatars() {
        if (ListUtils.isNullOrEmpty(abilityList)) {
            return new ArrayList<>();
        }
        avatars = new ArrayList<>();
        for(Ability item : abilityList){
            // Reads the nested class's private avatar field directly, which the enclosing class is
            // allowed to do.
            avatars.add(item.avatar);
        }
        return avatars;
    }

    public List<Ability> getAbilityList() {
        return abilityList;
    }

    public long getEndDuration() {
        return endDuration;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getImage() {
        return image;
    }

    public String getImageMe() {
        return imageMe;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public String getVocCallDesc() {
        return vocCallDesc;
    }

    public String getVocUrl() {
        return vocUrl;
    }

    public Welfare getWelfare() {
        return welfare;
    }

    public void setAbilityList(List<Ability> abilityList) {
        this.abilityList = abilityList;
    }

    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
    }

    public void setEndDuration(long endDuration) {
        this.endDuration = endDuration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageMe(String imageMe) {
        this.imageMe = imageMe;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public void setVocCallDesc(String vocCallDesc) {
        this.vocCallDesc = vocCallDesc;
    }

    public void setVocUrl(String vocUrl) {
        this.vocUrl = vocUrl;
    }

    public void setWelfare(Welfare welfare) {
        this.welfare = welfare;
    }

    /**
     * Groups the three offers; each one is null when its key is absent.
     */
    public static class Welfare implements Serializable {

        private static final long serialVersionUID = 6725916452259043428L;

        private Voc voc;
        private Coupons coupons;
        /**
         * consultCard is read from "live_free_gift": renaming the Java field keeps parsing intact,
         * but changing the annotation does not.
         */
        @SerializedName("live_free_gift")
        private LiveFreeGiftBean consultCard;

        public LiveFreeGiftBean getConsultCard() {
            return consultCard;
        }

        public Coupons getCoupons() {
            return coupons;
        }

        public Voc getVoc() {
            return voc;
        }

        public void setConsultCard(LiveFreeGiftBean consultCard) {
            this.consultCard = consultCard;
        }

        public void setCoupons(Coupons coupons) {
            this.coupons = coupons;
        }

        public void setVoc(Voc voc) {
            this.voc = voc;
        }
    }

    /**
     * One ability entry; its avatar feeds getAvatars.
     */
    public static class Ability implements Serializable {

        private static final long serialVersionUID = -8918732501730265221L;

        private String uid;
        private String nickname;
        private String avatar;

        public String getAvatar() {
            return avatar;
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

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    public static class LiveFreeGiftBean implements Serializable {


        private static final long serialVersionUID = -66470805398058077L;

        private int status;
        private ProtocolBean protocol;
        /**
         * isUse reads "is_use"; the getter isUse() and the setter setUse follow bean naming for a
         * boolean.
         */
        @SerializedName("is_use")
        private boolean isUse;

        public ProtocolBean getProtocol() {
            return protocol;
        }

        public int getStatus() {
            return status;
        }

        public boolean isUse() {
            return isUse;
        }

        public void setProtocol(ProtocolBean protocol) {
            this.protocol = protocol;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUse(boolean use) {
            isUse = use;
        }

        public static class ProtocolBean implements Serializable {
            private static final long serialVersionUID = -7833917692186432731L;

            /**
             * action is a raw int code; this model gives its values no meaning.
             */
            private int action;
            /**
             * actionContent stays an unparsed JsonElement from "actioncontent", so its shape is
             * not fixed here, and the code reading it must check whether it is an object, an array
             * or a primitive.
             */
            @SerializedName("actioncontent")
            private JsonElement actionContent;

            public int getAction() {
                return action;
            }

            public JsonElement getActionContent() {
                return actionContent;
            }

            public void setAction(int action) {
                this.action = action;
            }

            public void setActionContent(JsonElement actionContent) {
                this.actionContent = actionContent;
            }
        }
    }

    /**
     * Voc carries a used flag from "is_use" and a Teacher that is null when absent.
     */
    public static class Voc implements Serializable {

        private static final long serialVersionUID = -5292807041313909830L;
        @SerializedName("is_use")
        private boolean isUse;
        private Teacher teacher;

        public Teacher getTeacher() {
            return teacher;
        }

        public boolean isUse() {
            return isUse;
        }

        public void setTeacher(Teacher teacher) {
            this.teacher = teacher;
        }

        public void setUse(boolean use) {
            isUse = use;
        }

        public static class Teacher implements Serializable {

            private static final long serialVersionUID = 6843645881264125500L;
            private String uid;
            private String nickname;
            private String avatar;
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

    /**
     * Holds only a used flag from "is_use"; false when the key is absent.
     */
    public static class Coupons implements Serializable {

        private static final long serialVersionUID = -1193913287028292090L;

        @SerializedName("is_use")
        private boolean isUse;

        public boolean isUse() {
            return isUse;
        }

        public void setUse(boolean use) {
            isUse = use;
        }
    }
}
