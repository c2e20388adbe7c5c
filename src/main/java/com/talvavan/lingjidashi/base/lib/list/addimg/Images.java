package com.talvavan.lingjidashi.base.lib.list.addimg;

/**
 * An uploaded picture (id, resource id, image and thumbnail URLs): the service layer's Images
 * under the base layer's name.
 */
public class Images extends com.talvavan.service.login.Images {

    public Images() {
    }

    public Images(String imageId, String resId, String imageUrl, String thumbUrl) {
        super(imageId, resId, imageUrl, thumbUrl);
    }
}
