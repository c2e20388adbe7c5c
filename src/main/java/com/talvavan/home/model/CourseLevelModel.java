/*
 * Describes one course level as read from JSON by Gson: category name, image, level number,
 * current course, score, and three flags for new, passed and unlocked. It is a plain holder with
 * no logic linking score to pass or level to unlock.
 */
package com.talvavan.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CourseLevelModel implements Serializable {

    @Expose
    @SerializedName(value = "category_name")
    private String categoryName; // 分类名称
    /**
     * An int code for the current course. How it relates to level is not defined here.
     */
    @Expose
    @SerializedName(value = "current_course")
    private int currentCourse; // 当前课程
    @Expose
    @SerializedName(value = "image")
    private String image; // 图片
    /**
     * The field isNew gets the accessors isNew and setNew, so bean-style tools see a property
     * named "new".
     */
    @Expose
    @SerializedName(value = "is_new")
    private boolean isNew; // 是否新增
    @Expose
    @SerializedName(value = "level")
    private int level; // 等级
    /**
     * Stored as sent. It is not derived from score, so the two can disagree.
     */
    @Expose
    @SerializedName(value = "pass")
    private boolean pass; // 是否及格
    @Expose
    @SerializedName(value = "score")
    private int score; // 得分
    /**
     * The unlock state comes from the server and is not computed from level here.
     */
    @Expose
    @SerializedName(value = "unlock")
    private boolean unlock; // 是否解锁

    public String getCategoryName() {
        return categoryName;
    }

    public int getCurrentCourse() {
        return currentCourse;
    }

    public String getImage() {
        return image;
    }

    public int getLevel() {
        return level;
    }

    public int getScore() {
        return score;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isPass() {
        return pass;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCurrentCourse(int currentCourse) {
        this.currentCourse = currentCourse;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * The parameter is named aNew because new is a reserved word.
     */
    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }
}
