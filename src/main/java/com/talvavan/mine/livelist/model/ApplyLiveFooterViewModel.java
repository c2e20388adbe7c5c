/*
 * Holds the lower part of the live application form: cover, announcement, closing text, a default
 * announcement and a no-edit flag. setLiveInfo fills cover, announcement and conclusion from a
 * LiveInfoModel, and later setters can overwrite them. The announcement and conclusion getters
 * return an empty string instead of null; the cover getter does not.
 */
package com.talvavan.mine.livelist.model;

import com.google.gson.annotations.Expose;
import com.lanvovo.dashi.service.live.LiveInfoModel;

import java.io.Serializable;

public class ApplyLiveFooterViewModel implements Serializable {
    private static final long serialVersionUID = 2666525186571535387L;

    @Expose
    private String liveCover;
    @Expose
    private String liveAnnounce;
    @Expose
    private String liveConclusion;
    @Expose
    private String defaultAnnouncement;
    @Expose
    private boolean noEdit;

    @Expose
    private LiveInfoModel mLiveInfo;

    /**
     * liveInfo must not be null, since its getters are called directly; the three copies are taken
     * once, so later changes to liveInfo are not reflected here.
     */
    public void setLiveInfo(LiveInfoModel liveInfo) {
        mLiveInfo = liveInfo;
        setLiveCover(mLiveInfo.getCover());
        setLiveAnnounce(mLiveInfo.getAnnouncement());
        setLiveConclusion(mLiveInfo.getLiveConclusion());
    }

    public String getDefaultAnnouncement() {
        return defaultAnnouncement;
    }

    public String getLiveAnnounce() {
        // Null becomes "", so callers can use the result in text views without a null check.
        return liveAnnounce == null ? "" : liveAnnounce;
    }

    public String getLiveConclusion() {
        return liveConclusion == null ? "" : liveConclusion;
    }

    /**
     * Unlike the text getters, this may return null.
     */
    public String getLiveCover() {
        return liveCover;
    }

    public LiveInfoModel getLiveInfo() {
        return mLiveInfo;
    }

    public boolean isNoEdit() {
        return noEdit;
    }

    public void setDefaultAnnouncement(String defaultAnnouncement) {
        this.defaultAnnouncement = defaultAnnouncement;
    }

    public void setLiveAnnounce(String liveAnnounce) {
        this.liveAnnounce = liveAnnounce;
    }

    public void setLiveConclusion(String liveConclusion) {
        this.liveConclusion = liveConclusion;
    }

    public void setLiveCover(String liveCover) {
        this.liveCover = liveCover;
    }

    public void setNoEdit(boolean noEdit) {
        this.noEdit = noEdit;
    }
}
