package com.melterio.livesdk.model.im;

import java.io.Serializable;

/**
 * An image message: the local file when it is sent, the three sizes IM gives when it arrives.
 */
public class IMImageModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = -2520394611428725431L;

    private String localPath;
    private ImageInfo thumb;
    private ImageInfo large;
    private ImageInfo original;

    public IMImageModel() {
    }

    public IMImageModel(String localPath) {
        this.localPath = localPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public ImageInfo getThumb() {
        return thumb;
    }

    public void setThumb(ImageInfo thumb) {
        this.thumb = thumb;
    }

    public ImageInfo getLarge() {
        return large;
    }

    public void setLarge(ImageInfo large) {
        this.large = large;
    }

    public ImageInfo getOriginal() {
        return original;
    }

    public void setOriginal(ImageInfo original) {
        this.original = original;
    }

    public static class ImageInfo implements Serializable {

        private static final long serialVersionUID = 4017394502874511327L;

        private String url;
        private String uuid;
        private int size;
        private int height;
        private int width;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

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
