/*
 * Holds a popup announcement: id, title, content and link. Each setter returns this, so a model
 * can be built in one chained expression.
 */
package com.talvavan.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnnouncePopModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized copies readable after the class is recompiled, as
     * long as the fields stay compatible.
     */
    private static final long serialVersionUID = -735362438911682319L;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("url")
    private String url;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns this so that calls chain, for example new AnnouncePopModel().setId(id).setTitle(t).
     */
    public AnnouncePopModel setContent(String content) {
        this.content = content;
        return this;
    }

    public AnnouncePopModel setId(String id) {
        this.id = id;
        return this;
    }

    public AnnouncePopModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public AnnouncePopModel setUrl(String url) {
        this.url = url;
        return this;
    }
}
