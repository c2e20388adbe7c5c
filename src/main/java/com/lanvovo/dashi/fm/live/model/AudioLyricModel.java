/*
 * Carries an audio item's lyric text together with an alert string, each read by Gson from the
 * JSON key of the same name, with no processing of either.
 */
package com.lanvovo.dashi.fm.live.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class AudioLyricModel implements Serializable {

    private static final long serialVersionUID = 5837364155462795278L;

    @Expose
    private String alert;

    @Expose
    private String lyric;

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getLyric() {
        return lyric;
    }

    public void setLyric(String lyric) {
        this.lyric = lyric;
    }
}
