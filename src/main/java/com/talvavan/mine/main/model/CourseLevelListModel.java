/*
 * Gson model whose JSON "data" array becomes the course level list. The list starts empty, so a
 * response without a "data" key leaves an empty list rather than null.
 */
package com.talvavan.mine.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表数据
 */
public class CourseLevelListModel implements Serializable {
    @SerializedName("data")
    @Expose
    private List<CourseLevelModel>  courseLevelList=new ArrayList<>();

    public List<CourseLevelModel> getCourseLevelList() {
        return courseLevelList;
    }

    public void setCourseLevelList(List<CourseLevelModel> courseLevelList) {
        this.courseLevelList = courseLevelList;
    }
}
