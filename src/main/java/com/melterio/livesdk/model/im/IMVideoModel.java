/*
 * Gson-mapped video message holding a cover, a duration, a playable url, and a width and height
 * nested in VideoSize. None of the fields carries @Expose, so a Gson that requires it would skip
 * them all.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMVideoModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 8144328641563517319L;

    @SerializedName("cover")
    private String cover;
    @SerializedName("duration")
    private int duration;
    @SerializedName("size")
    private VideoSize size;
    @SerializedName("url")
    private String url;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public VideoSize getSize() {
        return size;
    }

    public void setSize(VideoSize size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Nested width and height object under the size key. It declares no serialVersionUID, so Java
     * serialization derives one from the class shape, and changing its fields changes that id.
     */
    public static class VideoSize implements Serializable {
        @SerializedName("width")
        private int width;
        @SerializedName("height")
        private int height;

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
