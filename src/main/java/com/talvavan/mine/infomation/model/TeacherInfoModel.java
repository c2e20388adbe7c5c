/*
 * Models a teacher profile as Gson reads and writes it: identity, profile text, counts and score,
 * certificate and education lists, experience, company and case entries, application status, the
 * greeting voice and text, and data completion progress. Nested entries come from ExperienceModel,
 * CompanyModel.ListModel, ProjectModel.ListModel, GreetVoiceModel and the inner
 * DataScheduleProgress. isUpdate serializes the current state with GsonUtils and compares it with
 * an earlier JSON string. A caller keeps a JSON snapshot from before editing and later asks
 * whether anything changed.
 */
package com.talvavan.mine.infomation.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.teacherbase.util.GsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeacherInfoModel implements Serializable, Cloneable {

    /**
     * Fixed so that saved Java-serialized instances keep matching; changing it makes earlier
     * serialized data fail to load.
     */
    private static final long serialVersionUID = 5653185483142209558L;

    /**
     * 老师id
     */
    @Expose
    @SerializedName(value = "uid", alternate = "id")
    private String id;
    /**
     * 昵称
     */
    @Expose
    @SerializedName("nickname")
    private String nickname;
    /**
     * 头像
     */
    @Expose
    @SerializedName("avatar")
    private String avatar;
    /**
     * 简介
     */
    @Expose
    @SerializedName("introduce")
    private String introduce;
    /**
     * 职称
     */
    @Expose
    @SerializedName("job_title")
    private String jobTitle;
    /**
     * 性别
     */
    @Expose
    @SerializedName("sex")
    private int sex;
    /**
     * 工作经历
     */
    @Expose
    @SerializedName("experience")
    private List<ExperienceModel> experienceList = new ArrayList<>();
    /**
     * 粉丝数据
     */
    @Expose
    @SerializedName("follows")
    private int fansCount;
    /**
     * 回答数量
     */
    @Expose
    @SerializedName("answers")
    private int answerCount;
    /**
     * 星级评分
     */
    @Expose
    @SerializedName("score")
    private float score;
    /**
     * 从业时间
     */
    @SerializedName("year")
    private String workYear;
    /**
     * 社会证书
     */
    @Expose
    @SerializedName("credentials")
    private ArrayList<String> credentials;
    /**
     * 教育经历
     */
    @Expose
    @SerializedName("academic")
    private ArrayList<String> academic;
    /**
     * 背景图
     */
    @Expose
    @SerializedName("background_image")
    private String backgroundAvatar;
    /**
     * 个性签名
     */
    @Expose
    @SerializedName("personality_sign")
    private String sign;
    /**
     * 名师图标
     */
    @Expose
    @SerializedName("celebrity_teacher_icon")
    private String teacherIcon;
    /**
     * 擅长领域
     */
    @Expose
    @SerializedName("academic_sector")
    private List<String> domain;
    /**
     * 技能标签
     */
    @Expose
    @SerializedName("tags")
    private List<String> skillTags = new ArrayList<>();
    /**
     * 服务人次
     */
    @Expose
    @SerializedName("evaluate_count")
    private int servicePerson;
    /**
     * 企业服务项目
     */
    @Expose
    @SerializedName("service_coperation_project")
    private List<CompanyModel.ListModel> companyList = new ArrayList<>();
    /**
     * 案例
     */
    @Expose
    @SerializedName("predict_examples")
    private List<ProjectModel.ListModel> projectList = new ArrayList<>();
    /**
     * 最近申请的信息状态
     */
    @Expose
    @SerializedName("apply_status")
    private int applyStatus;
    /**
     * 申请拒绝的原因
     */
    @Expose
    @SerializedName("apply_cause")
    private String applyCause;

    /**
     * Nested voice object under greet_voc; it stays null when the key is missing.
     */
    @Expose
    @SerializedName("greet_voc")
    private GreetVoiceModel greetVoice;


    /**
     * Raw greeting text under free_chat_greet, kept apart from freeChatGreetStr below.
     */
    @Expose
    @SerializedName("free_chat_greet")
    private String freeChatGreet;

    private String freeChatGreetStr;
    private String academicSectorStr;

    private String serviceTags;

    /**
     * The schedule is kept as a plain string, while its per-section breakdown is a separate object
     * that stays null when data_schedule_progress is absent.
     */
    @Expose
    @SerializedName("data_schedule")
    private String dataSchedule;
    @Expose
    @SerializedName("data_schedule_progress")
    private DataScheduleProgress dataScheduleProgress;

    /**
     * Photo entries are plain strings; because the field is typed ArrayList, setProfessionalPhoto
     * accepts only an ArrayList.
     */
    @Expose
    @SerializedName("professional_photo")
    private ArrayList<String> professionalPhoto;

    /**
     * Kept as a String, so Gson accepts it whether the JSON gives text or a number.
     */
    @Expose
    @SerializedName("total_flow")
    private String totalFlow;

    public boolean isUpdate(String oldJson) {
        try {
            // TextUtils.equals treats two nulls as equal, so a null oldJson reports a change
            // whenever toJson returns text.
            return !TextUtils.equals(oldJson, GsonUtils.toJson(this));
        } catch (Exception e) {
        }
        // Reached only when toJson throws; the exception is dropped and the model counts as
        // changed.
        return true;
    }

    public ArrayList<String> getAcademic() {
        return academic;
    }

    public String getAcademicSectorStr() {
        return academicSectorStr;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public String getApplyCause() {
        return applyCause;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBackgroundAvatar() {
        return backgroundAvatar;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this model and the
     * next isUpdate result; the other list getters behave the same way.
     */
    public List<CompanyModel.ListModel> getCompanyList() {
        return companyList;
    }

    public ArrayList<String> getCredentials() {
        return credentials;
    }

    public String getDataSchedule() {
        return dataSchedule;
    }

    public DataScheduleProgress getDataScheduleProgress() {
        return dataScheduleProgress;
    }

    public List<String> getDomain() {
        return domain;
    }

    public List<ExperienceModel> getExperienceList() {
        return experienceList;
    }

    public int getFansCount() {
        return fansCount;
    }

    public String getFreeChatGreet() {
        return freeChatGreet;
    }

    public String getFreeChatGreetStr() {
        return freeChatGreetStr;
    }

    public GreetVoiceModel getGreetVoice() {
        return greetVoice;
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getNickname() {
        return nickname;
    }

    public ArrayList<String> getProfessionalPhoto() {
        return professionalPhoto;
    }

    public List<ProjectModel.ListModel> getProjectList() {
        return projectList;
    }

    public float getScore() {
        return score;
    }

    public int getServicePerson() {
        return servicePerson;
    }

    public String getServiceTags() {
        return serviceTags;
    }

    public int getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public List<String> getSkillTags() {
        return skillTags;
    }

    public String getTeacherIcon() {
        return teacherIcon;
    }

    public String getTotalFlow() {
        return totalFlow;
    }

    public String getWorkYear() {
        return workYear;
    }

    public TeacherInfoModel setAcademic(ArrayList<String> academic) {
        this.academic = academic;
        return this;
    }

    /**
     * Returns nothing, unlike most setters here, and the same holds for setDataSchedule,
     * setFreeChatGreet, setFreeChatGreetStr, setProfessionalPhoto, setServiceTags and
     * setTotalFlow, so none of them can sit inside a chain.
     */
    public void setAcademicSectorStr(String academicSectorStr) {
        this.academicSectorStr = academicSectorStr;
    }

    public TeacherInfoModel setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
        return this;
    }

    public TeacherInfoModel setApplyCause(String applyCause) {
        this.applyCause = applyCause;
        return this;
    }

    public TeacherInfoModel setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
        return this;
    }

    public TeacherInfoModel setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public TeacherInfoModel setBackgroundAvatar(String backgroundAvatar) {
        this.backgroundAvatar = backgroundAvatar;
        return this;
    }

    /**
     * Stores the given list as is, so passing null replaces the empty default and getCompanyList
     * then returns null; setExperienceList, setProjectList and setSkillTags behave the same way.
     */
    public TeacherInfoModel setCompanyList(List<CompanyModel.ListModel> companies) {
        this.companyList = companies;
        return this;
    }

    public TeacherInfoModel setCredentials(ArrayList<String> credentials) {
        this.credentials = credentials;
        return this;
    }

    public void setDataSchedule(String dataSchedule) {
        this.dataSchedule = dataSchedule;
    }

    public TeacherInfoModel setDataScheduleProgress(DataScheduleProgress dataScheduleProgress) {
        this.dataScheduleProgress = dataScheduleProgress;
        return this;
    }

    public TeacherInfoModel setDomain(List<String> domain) {
        this.domain = domain;
        return this;
    }

    public TeacherInfoModel setExperienceList(List<ExperienceModel> experienceList) {
        this.experienceList = experienceList;
        return this;
    }

    public TeacherInfoModel setFansCount(int fansCount) {
        this.fansCount = fansCount;
        return this;
    }

    public void setFreeChatGreet(String freeChatGreet) {
        this.freeChatGreet = freeChatGreet;
    }

    public void setFreeChatGreetStr(String freeChatGreetStr) {
        this.freeChatGreetStr = freeChatGreetStr;
    }

    public TeacherInfoModel setGreetVoice(GreetVoiceModel greetVoice) {
        this.greetVoice = greetVoice;
        return this;
    }

    public TeacherInfoModel setId(String id) {
        this.id = id;
        return this;
    }

    public TeacherInfoModel setIntroduce(String introduce) {
        this.introduce = introduce;
        return this;
    }

    public TeacherInfoModel setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
        return this;
    }

    public TeacherInfoModel setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public void setProfessionalPhoto(ArrayList<String> professionalPhoto) {
        this.professionalPhoto = professionalPhoto;
    }

    public TeacherInfoModel setProjectList(List<ProjectModel.ListModel> projectList) {
        this.projectList = projectList;
        return this;
    }

    public TeacherInfoModel setScore(float score) {
        this.score = score;
        return this;
    }

    public TeacherInfoModel setServicePerson(int servicePerson) {
        this.servicePerson = servicePerson;
        return this;
    }

    public void setServiceTags(String serviceTags) {
        this.serviceTags = serviceTags;
    }

    public TeacherInfoModel setSex(int sex) {
        this.sex = sex;
        return this;
    }

    public TeacherInfoModel setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public TeacherInfoModel setSkillTags(List<String> skillTags) {
        this.skillTags = skillTags;
        return this;
    }

    public TeacherInfoModel setTeacherIcon(String teacherIcon) {
        this.teacherIcon = teacherIcon;
        return this;
    }

    public void setTotalFlow(String totalFlow) {
        this.totalFlow = totalFlow;
    }

    public TeacherInfoModel setWorkYear(String workYear) {
        this.workYear = workYear;
        return this;
    }

    /**
     * Builds a readable dump of most fields, leaving out freeChatGreet, dataSchedule,
     * dataScheduleProgress, professionalPhoto and totalFlow. Nested lists and the voice print
     * through their elements' toString, which none of the shown entry models override.
     */
    @Override
    public String toString() {
        return "TeacherInfoModel{" +
                "id='" + id + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", introduce='" + introduce + '\'' +
                ", jobTitle='" + jobTitle + '\'' +
                ", sex=" + sex +
                ", experienceList=" + experienceList +
                ", fansCount=" + fansCount +
                ", answerCount=" + answerCount +
                ", score=" + score +
                ", workYear='" + workYear + '\'' +
                ", credentials=" + credentials +
                ", academic=" + academic +
                ", backgroundAvatar='" + backgroundAvatar + '\'' +
                ", sign='" + sign + '\'' +
                ", teacherIcon='" + teacherIcon + '\'' +
                ", domain=" + domain +
                ", skillTags=" + skillTags +
                ", servicePerson=" + servicePerson +
                ", companyList=" + companyList +
                ", projectList=" + projectList +
                ", applyStatus=" + applyStatus +
                ", applyCause='" + applyCause + '\'' +
                ", greetVoice=" + greetVoice +
                ", freeChatGreetStr='" + freeChatGreetStr + '\'' +
                ", academicSectorStr='" + academicSectorStr + '\'' +
                ", serviceTags='" + serviceTags + '\'' +
                '}';
    }

    /**
     * Completion values for credentials, experience, greeting text and professional photos, each
     * kept as a string, read from data_schedule_progress in the parent; its setters chain.
     */
    public static class DataScheduleProgress implements Serializable {

        private String credentials_progress;
        private String experience_progress;
        private String free_chat_greet_progress;
        private String professional_photo_progress;

        public String getCredentials_progress() {
            return credentials_progress;
        }

        public String getExperience_progress() {
            return experience_progress;
        }

        public String getFree_chat_greet_progress() {
            return free_chat_greet_progress;
        }

        public String getProfessional_photo_progress() {
            return professional_photo_progress;
        }

        public DataScheduleProgress setCredentials_progress(String credentials_progress) {
            this.credentials_progress = credentials_progress;
            return this;
        }

        public DataScheduleProgress setExperience_progress(String experience_progress) {
            this.experience_progress = experience_progress;
            return this;
        }

        public DataScheduleProgress setFree_chat_greet_progress(String free_chat_greet_progress) {
            this.free_chat_greet_progress = free_chat_greet_progress;
            return this;
        }

        public DataScheduleProgress setProfessional_photo_progress(String professional_photo_progress) {
            this.professional_photo_progress = professional_photo_progress;
            return this;
        }
    }

}
