/*
 * Gson model of a teacher's onboarding to-do flags, plus the subscribe QR code and an additional
 * link. isAllFinish and isSignContract check TeacherPrefs first: when both the test-url and
 * switch-test prefs are on, they return a stored test flag instead of the parsed data. Otherwise
 * isAllFinish requires nine flags to be true. The other getters return fields as parsed, and the
 * setters either return this for chaining or return void.
 */
package com.talvavan.mine.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.teacherbase.core.TeacherPrefs;

import java.io.Serializable;

/**
 * 待办事项
 */

public class TodoResponseModel implements Serializable {

    /**
     * subscribe : true  是否订阅公众号，判断是否具有通知功能，
     * sign_contract : false 否是提交入驻信息
     * official_teacher : false  是否是认证老师
     * upload_credentials : false 门店是否提交头衔证件
     * upload_examples : false  风采展示是否公开案例
     * upload_greet_voc : false 服务风采是否设置当面话
     * newly_course : false 是否观看新人教程
     * newly_eaxm : false  是否查看新人必读案例
     * additional : false 是否具有增值权限
     * create_service : false   否完善等级信息
     */

    @SerializedName("subscribe_qrcode")
    @Expose
    private String subscribeQrcode;
    @SerializedName("subscribe")
    @Expose
    private boolean subscribe;
    @SerializedName("sign_contract")
    @Expose
    private boolean signContract;
    @SerializedName("official_teacher")
    @Expose
    private boolean officialTeacher;
    @SerializedName("upload_credentials")
    @Expose
    private boolean uploadCredentials;
    @SerializedName("upload_examples")
    @Expose
    private boolean uploadExamples;
    @SerializedName("upload_greet_voc")
    @Expose
    private boolean uploadGreet;
    @SerializedName("newly_course")
    @Expose
    private boolean newUserCourse;
    /**
     * Filled from the key newly_eaxm exactly as written; a response spelling it differently leaves
     * this false.
     */
    @SerializedName("newly_eaxm")
    @Expose
    private boolean newUserExample;
    @Expose
    private boolean additional;
    @SerializedName("additional_link")
    @Expose
    private String  additionalLink;
    @SerializedName("create_service")
    @Expose
    private boolean createService;

    /**
     * A fixed id keeps previously serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -1892983291651143517L;

    public String getSubscribeQrcode() {
        return subscribeQrcode;
    }

    /**
     * 判断是否待办事项全部完成
     *
     * @return true 代办事项全部完成 false 代办事项未完成
     */
    public boolean isAllFinish() {
        // Test override: with both prefs on, the result is the stored finish-all switch, and the
        // nine parsed flags are ignored.
        if (TeacherPrefs.isTestUrl() && TeacherPrefs.isSwitchTest()) {
            return TeacherPrefs.isFinishAllToDoSwitchTest();
        }
        // officialTeacher is not part of the check, so a response with every other flag true but
        // official_teacher false still counts as all finished.
        return signContract && uploadCredentials && uploadExamples && uploadGreet
                && newUserCourse && newUserExample && additional && createService&&subscribe;
    }

    public boolean isSignContract() {
        // Same test override as isAllFinish but with its own sign switch, so the two results can
        // disagree in test mode.
        if (TeacherPrefs.isTestUrl() && TeacherPrefs.isSwitchTest()) {
            return TeacherPrefs.isSignSwitchTest();
        }
        return signContract;
    }

    public String getAdditionalLink() {
        return additionalLink;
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

    /**
     * Returns the raw field; unlike isSignContract, no test override applies here.
     */
    public boolean isOfficialTeacher() {
        return officialTeacher;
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

    /**
     * Returns this so calls can chain, e.g. model.setAdditional(true).setAdditionalLink(link).
     */
    public TodoResponseModel setAdditional(boolean additional) {
        this.additional = additional;
        return this;
    }

    public TodoResponseModel setAdditionalLink(String additionalLink) {
        this.additionalLink = additionalLink;
        return this;
    }

    /**
     * Unlike most setters here, this returns void, so it ends a chain.
     */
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
