package com.talvavan.lingjidashi.base.lib.view.banner.model;

import java.io.Serializable;

/**
 * Banners of the app's resource slots.
 */
public class BannerModel implements Serializable {

    /**
     * One banner: teacherbase's Banner (id, name, cover, background, popup and its action).
     */
    public static class Banner extends com.talvavan.teacherbase.view.banner.Banner {
    }
}
