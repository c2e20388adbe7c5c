/*
 * Serializable Gson model for one course category's progress: its name and image, current course,
 * level and score, plus new, passed and unlocked flags. Each field carries @Expose and a
 * snake_case key, so it maps when Gson is set to require @Expose. A missing key leaves 0, false or
 * null.
 */
package com.talvavan.mine.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 课程和等级信息
 */
public class CourseLevelModel implements Serializable {

    @SerializedName("category_name")
    @Expose
    private String categoryName;
    /**
     * Read from current_course; an absent key leaves 0, the same as a real 0.
     */
    @SerializedName("current_course")
    @Expose
    private int currentCourse;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("level")
    @Expose
    private int level;
    @SerializedName("score")
    @Expose
    private int score;
    /**
     * Read from the JSON key is_new. The getter is isNew() and the setter is setNew, which writes
     * this field.
     */
    @SerializedName("is_new")
    @Expose
    private boolean isNew;
    @SerializedName("pass")
    @Expose
    private boolean pass;
    @SerializedName("unlock")
    @Expose
    private boolean unlock;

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
