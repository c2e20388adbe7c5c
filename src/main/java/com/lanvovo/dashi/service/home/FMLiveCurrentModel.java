package com.lanvovo.dashi.service.home;

/**
 * The FM programme playing right now; id and type name its album or list.
 */
public class FMLiveCurrentModel extends LiveCurrentModel {
    private String type;
    private String audioId;
    private String albumName;
    private boolean isPlaying;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }
}
