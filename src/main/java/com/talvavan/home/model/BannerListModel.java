/*
 * Holds a list of Banner objects; setBanners returns this, so creating and filling one fits in a
 * single expression.
 */
package com.talvavan.home.model;

import com.talvavan.teacherbase.view.banner.Banner;

import java.util.List;

public class BannerListModel {

    private List<Banner> banners;

    public List<Banner> getBanners() {
        return banners;
    }

    public BannerListModel setBanners(List<Banner> banners) {
        this.banners = banners;
        return this;
    }

}
