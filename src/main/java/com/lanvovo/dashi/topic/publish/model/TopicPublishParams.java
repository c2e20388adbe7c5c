/*
 * Carries the fields of a topic post to send for publishing: a title, a description, an int
 * anonymity flag, a list of images and a list of tag strings, each with a plain getter and setter.
 * Every field is marked @Expose, so a Gson built to require that annotation still reads and writes
 * all five, and @SerializedName pins each JSON key apart from the Java field name.
 */
package com.lanvovo.dashi.topic.publish.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talvavan.lingjidashi.base.lib.list.addimg.Images;

import java.io.Serializable;
import java.util.List;

public class TopicPublishParams implements Serializable {
    /**
     * Pinned so Java serialization stays compatible as the class changes; changing it makes
     * earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 8356286614771361823L;

    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "description")
    private String description;

    /**
     * An int rather than a boolean, so it goes into JSON as a number; the values in use come from
     * the callers.
     */
    @Expose
    @SerializedName(value = "anonymous")
    private int anonymous;

    @Expose
    @SerializedName(value = "images")
    private List<Images> images;

    @Expose
    @SerializedName(value = "tags")
    private List<String> tags;


    public int getAnonymous() {
        return anonymous;
    }

    public String getDescription() {
        return description;
    }

    public List<Images> getImages() {
        return images;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "TopicPublishParams{" +
                "title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", anonymous=" + anonymous +
                ", images=" + images +
                ", tags=" + tags +
                '}';
    }
}
