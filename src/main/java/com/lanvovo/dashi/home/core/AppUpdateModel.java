/*
 * Holds an app-update response decoded by Gson: a version, content text, a force flag, a link and
 * an identifier whose JSON key differs from its Java name. Each getter and setter reads or writes
 * one field directly.
 */
package com.lanvovo.dashi.home.core;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppUpdateModel implements Serializable {

    private String version;
    private String content;
    /**
     * Gson fills this from the JSON key "is_force". A response without that key leaves it false.
     */
    @SerializedName("is_force")
    private boolean isForce;
    private String link;

    /**
     * The JSON key is "teacherId", while the Java field is teacher_id.
     */
    @SerializedName("teacherId")
    private String teacher_id;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isForce() {
        return isForce;
    }

    public void setIsForce(boolean isForce) {
        this.isForce = isForce;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;

    }

    /**
     * Unlike the other setters, this one returns the same instance, so calls can be chained.
     */
    public AppUpdateModel setTeacherId(String teacher_id) {
        this.teacher_id = teacher_id;
        return this;
    }

    public String getTeacherId() {
        return teacher_id;
    }
}
