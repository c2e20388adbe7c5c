/*
 * Carries the grade standing for one uid as parsed by Gson: level, rank, point totals, the list of
 * upgrade tasks and the task counts. updateInfo lets a held instance take in the scalar fields of
 * a freshly parsed one, while the task list, task counts and taskString stay as they were. Most
 * setters return this, so they can be chained.
 */
package com.talvavan.teacherbase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GradeInfoModel implements Serializable {
    /**
     * Pinned so that serialized instances stay readable across compatible class changes.
     */
    private static final long serialVersionUID = -5492831910397029795L;
    @Expose
    @SerializedName("uid")
    private String id;

    @Expose
    @SerializedName("nickname")
    private String nickName;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    /**
     * The numeric fields here are primitives, so a key absent from the JSON reads as 0 rather than
     * null.
     */
    @Expose
    @SerializedName("sex")
    private int sex;
    @Expose
    @SerializedName("introduce")
    private String introduce;

    @Expose
    @SerializedName("job_title")
    private String jobTitle;
    /**
     * 当前等级
     */
    @Expose
    @SerializedName("level")
    private int level;
    /**
     * 当前等级排名
     */
    @Expose
    @SerializedName("level_rank")
    private int levelRank;


    /**
     * Point totals are kept separately; nothing here derives levelPoint from plusPoint, subPoint
     * or upPoint, so each value must come from the server or a setter.
     */
    @Expose
    @SerializedName("level_point")
    private int levelPoint;
    /**
     * 加分
     */
    @Expose
    @SerializedName("level_point_plus")
    private int plusPoint;

    /**
     * 减分
     */
    @Expose
    @SerializedName("level_point_minus")
    private int subPoint;

    /**
     * 升级分
     */
    @Expose
    @SerializedName("level_up_point")
    private int upPoint;

    /**
     * 升级任务
     */
    @Expose
    @SerializedName("upgrade_task")
    private List<MissionItem> upgradeTask;


    /**
     * Task counts arrive as strings, not ints, so any arithmetic or progress display must parse
     * them and handle null or non-numeric text.
     */
    @Expose
    @SerializedName("finish_task_num")
    private String finishTaskNum;

    @Expose
    @SerializedName("total_task_num")
    private String totalTaskNum;

    /**
     * Has no annotations, so a Gson using expose filtering skips it and only setTaskString fills
     * it; a default Gson would map it from a key named taskString.
     */
    private String taskString;

    /**
     * Copies twelve fields, id through upPoint, from the argument, overwriting this object's
     * values even where the source holds null or 0. It leaves upgradeTask, finishTaskNum,
     * totalTaskNum and taskString as they were, so after the call those may still hold older data.
     * A null argument throws NullPointerException at the first read.
     */
    public void updateInfo(GradeInfoModel gradeInfoModel){
        this.id = gradeInfoModel.id;
        this.nickName = gradeInfoModel.nickName;
        this.avatar = gradeInfoModel.avatar;
        this.sex = gradeInfoModel.sex;
        this.introduce = gradeInfoModel.introduce;
        this.jobTitle = gradeInfoModel.jobTitle;
        this.level = gradeInfoModel.level;
        this.levelRank = gradeInfoModel.levelRank;
        this.levelPoint = gradeInfoModel.levelPoint;
        this.plusPoint = gradeInfoModel.plusPoint;
        this.subPoint = gradeInfoModel.subPoint;
        this.upPoint = gradeInfoModel.upPoint;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFinishTaskNum() {
        return finishTaskNum;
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

    public int getLevel() {
        return level;
    }

    public int getLevelPoint() {
        return levelPoint;
    }

    public int getLevelRank() {
        return levelRank;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPlusPoint() {
        return plusPoint;
    }

    public int getSex() {
        return sex;
    }

    public int getSubPoint() {
        return subPoint;
    }

    public String getTaskString() {
        return taskString;
    }

    public String getTotalTaskNum() {
        return totalTaskNum;
    }

    public int getUpPoint() {
        return upPoint;
    }

    /**
     * Returns the stored list itself, which is null when upgrade_task was missing.
     */
    public List<MissionItem> getUpgradeTask() {
        return upgradeTask;
    }

    public GradeInfoModel setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public void setFinishTaskNum(String finishTaskNum) {
        this.finishTaskNum = finishTaskNum;
    }

    public GradeInfoModel setId(String id) {
        this.id = id;
        return this;
    }

    public GradeInfoModel setIntroduce(String introduce) {
        this.introduce = introduce;
        return this;
    }

    public GradeInfoModel setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
        return this;
    }

    public GradeInfoModel setLevel(int level) {
        this.level = level;
        return this;
    }

    public GradeInfoModel setLevelPoint(int levelPoint) {
        this.levelPoint = levelPoint;
        return this;
    }

    public GradeInfoModel setLevelRank(int levelRank) {
        this.levelRank = levelRank;
        return this;
    }

    public GradeInfoModel setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public GradeInfoModel setPlusPoint(int plusPoint) {
        this.plusPoint = plusPoint;
        return this;
    }

    public GradeInfoModel setSex(int sex) {
        this.sex = sex;
        return this;
    }

    public GradeInfoModel setSubPoint(int subPoint) {
        this.subPoint = subPoint;
        return this;
    }

    public void setTaskString(String taskString) {
        this.taskString = taskString;
    }

    public void setTotalTaskNum(String totalTaskNum) {
        this.totalTaskNum = totalTaskNum;
    }

    public void setUpPoint(int upPoint) {
        this.upPoint = upPoint;
    }

    public GradeInfoModel setUpgradeTask(List<MissionItem> upgradeTask) {
        this.upgradeTask = upgradeTask;
        return this;
    }


    /**
     * One entry of upgrade_task; its only field is matched by the raw name name, with no
     * annotation.
     */
    public static class MissionItem implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public MissionItem setName(String name) {
            this.name = name;
            return this;
        }
    }
}
