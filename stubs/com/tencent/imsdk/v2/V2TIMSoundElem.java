// Stand-in for Tencent IM (imsdk 5.1.62) V2TIMSoundElem: the recording is uploaded to the stand-in server and downloaded from it.
package com.tencent.imsdk.v2;

public class V2TIMSoundElem extends V2TIMElem {
    private final String path;
    private final String uuid;
    String url;
    private final int dataSize;
    private final int duration;

    V2TIMSoundElem(String path, String uuid, String url, int dataSize, int duration) {
        this.path = path;
        this.uuid = uuid;
        this.url = url;
        this.dataSize = dataSize;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getUUID() {
        return uuid;
    }

    public int getDataSize() {
        return dataSize;
    }

    public int getDuration() {
        return duration;
    }

    /** Saves the recording at path; the callback runs on the main thread. */
    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        ImLink.get().download(url, path, callback);
    }
}
