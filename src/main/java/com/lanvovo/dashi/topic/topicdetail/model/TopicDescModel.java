package com.lanvovo.dashi.topic.topicdetail.model;

import com.talvavan.lingjidashi.base.lib.list.addimg.Images;

import java.util.List;

/**
 * A topic's description and pictures, folded until expanded.
 */
public class TopicDescModel {
    private String description;
    private List<Images> images;
    private boolean expand;

    public TopicDescModel(String description, List<Images> images) {
        this.images = images;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Images> getImages() {
        return images;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
