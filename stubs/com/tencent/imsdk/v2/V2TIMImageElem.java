// Stand-in for Tencent IM (imsdk 5.1.62) V2TIMImageElem: the picture is uploaded to the stand-in server, whose URL the receivers get.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    private final String path;
    private final List<V2TIMImage> imageList = new ArrayList<>();

    /** One uploaded picture, listed in the three sizes (the stand-in keeps one file for all three). */
    V2TIMImageElem(String path, String uuid, String url, int size, int width, int height) {
        this.path = path;
        for (int type : new int[]{V2TIM_IMAGE_TYPE_ORIGIN, V2TIM_IMAGE_TYPE_THUMB, V2TIM_IMAGE_TYPE_LARGE}) {
            imageList.add(new V2TIMImage(type, uuid, url, size, width, height));
        }
    }

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    void setUrl(String url) {
        for (V2TIMImage image : imageList) {
            image.url = url;
        }
    }

    public static class V2TIMImage {
        private final int type;
        private final String uuid;
        private String url;
        private final int size;
        private final int width;
        private final int height;

        V2TIMImage(int type, String uuid, String url, int size, int width, int height) {
            this.type = type;
            this.uuid = uuid;
            this.url = url;
            this.size = size;
            this.width = width;
            this.height = height;
        }

        public String getUUID() {
            return uuid;
        }

        public int getType() {
            return type;
        }

        public int getSize() {
            return size;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }
    }
}
