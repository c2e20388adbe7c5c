/*
 * Pairs an album's details with a list wrapper of its audio items, both filled by Gson from the
 * JSON keys album and audio, and is declared Serializable so the pair can be written as one
 * object.
 */
package com.lanvovo.dashi.fm.live.model;

import com.google.gson.annotations.Expose;
import com.lanvovo.dashi.service.fm.model.AudioListItemModel;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel;

import java.io.Serializable;

public class AlbumInfoModel implements Serializable {

    private static final long serialVersionUID = -3759205166917086717L;

    @Expose
    private AlbumModel album;

    @Expose
    private HttpListModel<AudioListItemModel> audio;

    public AlbumModel getAlbum() {
        return album;
    }

    public void setAlbum(AlbumModel album) {
        this.album = album;
    }

    public HttpListModel<AudioListItemModel> getAudio() {
        return audio;
    }

    public void setAudio(HttpListModel<AudioListItemModel> audio) {
        this.audio = audio;
    }
}
