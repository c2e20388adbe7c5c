/*
 * Wraps the list of course levels found under the JSON key data, so a response shaped as an object
 * holding data can be read in one Gson call.
 */
package com.talvavan.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseLevelListModel implements Serializable {

    /**
     * Starts as an empty list. An instance built without JSON, or from JSON with no data key,
     * gives an empty list instead of null. An explicit null in the JSON still sets it to null.
     */
    @Expose
    @SerializedName(value = "data")
    private List<CourseLevelModel> courseLevelList = new ArrayList<>();

    public List<CourseLevelModel> getCourseLevelList() {
        return courseLevelList;
    }

    public void setCourseLevelList(List<CourseLevelModel> courseLevelList) {
        this.courseLevelList = courseLevelList;
    }
}
