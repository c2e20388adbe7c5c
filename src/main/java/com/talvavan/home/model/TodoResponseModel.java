/*
 * Holds the checklist flags returned by the server, one boolean per setup step, plus a
 * subscription QR code and a link for extra profile details. isAllFinish folds ten of the flags
 * into one answer and isSignContract reads one. Both first check TeacherPrefs: when the test URL
 * and the switch test are both on, they return a stored test value instead of the parsed data. The
 * remaining getters return their fields directly, and the setters either return this for chaining
 * or return nothing.
 */
package com.talvavan.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.teacherbase.core.TeacherPrefs;

import java.io.Serializable;

public class TodoResponseModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java-serialized copies readable after field changes that stay
     * compatible.
     */
    private static final long serialVersionUID = -1892983291651143517L;

    /**
     * Filled from voice_subject; the field's name differs from its key, so search for the key when
     * tracing server data.
     */
    @SerializedName("voice_subject")
    @Expose
    private boolean isRecordVoice;

    /**
     * 是否已订阅服务号
     */
    @SerializedName("subscribe")
    @Expose
    private boolean subscribe;

    /**
     * 订阅服务号的二维码
     */
    @SerializedName("subscribe_qrcode")
    @Expose
    private String subscribeQrcode;

    /**
     * 新手首播
     */
    @SerializedName("newly_course")
    @Expose
    private boolean newUserCourse;

    /**
     * 新手首例
     */
    @SerializedName("newly_eaxm")
    @Expose
    private boolean newUserExample;

    /**
     * 补充信息
     */
    @SerializedName("additional")
    @Expose
    private boolean additional;

    /**
     * 创建服务
     */
    @SerializedName("create_service")
    @Expose
    private boolean createService;

    /**
     * 签约合同
     */
    @SerializedName("sign_contract")
    @Expose
    private boolean signContract;

    /**
     * 增加官方答疑老师
     */
    @SerializedName("official_teacher")
    @Expose
    private boolean officialTeacher;

    /**
     * 上传从业证明
     */
    @SerializedName("upload_credentials")
    @Expose
    private boolean uploadCredentials;

    /**
     * 上传料例
     */
    @SerializedName("upload_examples")
    @Expose
    private boolean uploadExamples;

    /**
     * 上传开场白
     */
    @SerializedName("upload_greet_voc")
    @Expose
    private boolean uploadGreet;

    @SerializedName("additional_link") // 个人信息里 补充基本资料
    @Expose
    private String additionalLink;

    /**
     * Example outside test mode: with every flag true except subscribe, the AND chain below
     * returns false.
     */
    public boolean isAllFinish() {
        // Both prefs must be true; the stored test value then decides, and the parsed flags are
        // ignored entirely.
        if (TeacherPrefs.isTestUrl() && TeacherPrefs.isSwitchTest()) {
            return TeacherPrefs.isFinishAllToDoSwitchTest();
        }
        // All ten flags must be true. officialTeacher is not among them, so its value never
        // changes the result, and signContract is read as the field rather than through
        // isSignContract.
        return signContract && uploadCredentials && uploadExamples && uploadGreet && newUserCourse && newUserExample && additional && createService && subscribe && isRecordVoice;

    }

    /**
     * Same test override as isAllFinish but backed by a separate pref, so the two answers can
     * disagree in test mode.
     */
    public boolean isSignContract() {
        if (TeacherPrefs.isTestUrl() && TeacherPrefs.isSwitchTest()) {
            return TeacherPrefs.isSignSwitchTest();
        }
        return signContract;
    }

    /**
     * Unlike isSignContract, this and the other plain getters have no test override.
     */
    public String getAdditionalLink() {
        return additionalLink;
    }

    public String getSubscribeQrcode() {
        return subscribeQrcode;
    }

    public boolean isAdditional() {
        return additional;
    }

    public boolean isCreateService() {
        return createService;
    }

    public boolean isNewUserCourse() {
        return newUserCourse;
    }

    public boolean isNewUserExample() {
        return newUserExample;
    }

    public boolean isOfficialTeacher() {
        return officialTeacher;
    }

    public boolean isRecordVoice() {
        return isRecordVoice;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public boolean isUploadCredentials() {
        return uploadCredentials;
    }

    public boolean isUploadExamples() {
        return uploadExamples;
    }

    public boolean isUploadGreet() {
        return uploadGreet;
    }

    public TodoResponseModel setAdditional(boolean additional) {
        this.additional = additional;
        return this;
    }

    public TodoResponseModel setAdditionalLink(String additionalLink) {
        this.additionalLink = additionalLink;
        return this;
    }

    public void setCreateService(boolean createService) {
        this.createService = createService;
    }

    public TodoResponseModel setNewUserCourse(boolean newUserCourse) {
        this.newUserCourse = newUserCourse;
        return this;
    }

    public TodoResponseModel setNewUserExample(boolean newUserExample) {
        this.newUserExample = newUserExample;
        return this;
    }

    public void setOfficialTeacher(boolean officialTeacher) {
        this.officialTeacher = officialTeacher;
    }

    public TodoResponseModel setRecordVoice(boolean recordVoice) {
        isRecordVoice = recordVoice;
        return this;
    }

    public TodoResponseModel setSignContract(boolean signContract) {
        this.signContract = signContract;
        return this;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }

    public void setSubscribeQrcode(String subscribeQrcode) {
        this.subscribeQrcode = subscribeQrcode;
    }

    public TodoResponseModel setUploadCredentials(boolean uploadCredentials) {
        this.uploadCredentials = uploadCredentials;
        return this;
    }

    public TodoResponseModel setUploadExamples(boolean uploadExamples) {
        this.uploadExamples = uploadExamples;
        return this;
    }

    public TodoResponseModel setUploadGreet(boolean uploadGreet) {
        this.uploadGreet = uploadGreet;
        return this;
    }
}
