/*
 * Holds video message data parsed from JSON: a cover image, a duration, a playback URL and a
 * nested size object with height and width.
 */
package com.lanvovo.dashi.livestream.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMVideoModel extends IIMBaseModel implements Serializable {
    private static final long serialVersionUID = 8144328641563517319L;
    
    @SerializedName("cover")
    private String cover;
    
    /**
     * Integer duration with no unit attached here; a missing key leaves 0.
     */
    @SerializedName("duration")
    private int duration;
    
    /**
     * Read from a nested object; e.g. "size":{"height":720,"width":1280} gives getHeight 720 and
     * getWidth 1280. A missing object leaves size null, so check it before reading dimensions.
     */
    @SerializedName("size")
    private VideoSize size;
    
    @SerializedName("url")
    private String url;
    
    public String getCover() {
        return cover;
    }
    
    public int getDuration() {
        return duration;
    }
    
    public VideoSize getSize() {
        return size;
    }
    
    public String getUrl() {
        return url;
    }
    
    public void setCover(String cover) {
        this.cover = cover;
    }
    
    public void setDuration(int duration) {
        this.duration = duration;
    }
    
    public void setSize(VideoSize size) {
        this.size = size;
    }
    
    public void setUrl(String url) {
        this.url = url;
    }
    
    /**
     * Height and width default to 0 when the JSON omits them, so callers computing an aspect ratio
     * must guard against dividing by zero.
     */
    public static class VideoSize implements Serializable {
        @SerializedName("height")
        private int height;
        
        @SerializedName("width")
        private int width;
        
        public int getHeight() {
            return height;
        }
        
        public int getWidth() {
            return width;
        }
        
        public void setHeight(int height) {
            this.height = height;
        }
        
        public void setWidth(int width) {
            this.width = width;
        }
    }
}
