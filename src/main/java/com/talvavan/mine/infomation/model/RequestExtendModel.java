/*
 * Maps a job title, a personality sign and a list of skill tag strings to the JSON keys job_title,
 * personality_sign and tags, with setters that return the receiver for chaining.
 */
package com.talvavan.mine.infomation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestExtendModel implements Serializable {

    private static final long serialVersionUID = 4272533304409578897L;
    @Expose
    @SerializedName("job_title")
    private String jobTitle;
    @Expose
    @SerializedName("personality_sign")
    private String sign;
    /**
     * No default value, so this stays null until it is set or read from JSON, and callers must
     * check it before iterating.
     */
    @Expose
    @SerializedName("tags")
    private List<String> skillTags;

    public String getJobTitle() {
        return jobTitle;
    }

    public String getSign() {
        return sign;
    }

    public List<String> getSkillTags() {
        return skillTags;
    }

    public RequestExtendModel setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
        return this;
    }

    public RequestExtendModel setSign(String sign) {
        this.sign = sign;
        return this;
    }

    public RequestExtendModel setSkillTags(List<String> skillTags) {
        this.skillTags = skillTags;
        return this;
    }
}
