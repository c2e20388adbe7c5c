/*
 * Describes one experience entry as content, a list of image strings and a title, read from and
 * written to JSON, plus the inherited edit flag, with setters that chain.
 */
package com.talvavan.mine.infomation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExperienceModel extends EditableBase implements Serializable {

    private static final long serialVersionUID = 5466570848536449933L;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("images")
    private List<String> imgList;
    @Expose
    @SerializedName("title")
    private String title;

    public String getContent() {
        return content;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getTitle() {
        return title;
    }

    public ExperienceModel setContent(String content) {
        this.content = content;
        return this;
    }

    public ExperienceModel setImgList(List<String> imgList) {
        this.imgList = imgList;
        return this;
    }

    public ExperienceModel setTitle(String title) {
        this.title = title;
        return this;
    }
}
