package com.talvavan.lingjidashi.base.lib.list.addimg;

/**
 * A picture shown in a picture grid, by URL.
 */
public class ImageModel {

    private String url;

    public ImageModel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
