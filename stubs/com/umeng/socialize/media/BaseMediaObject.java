// Stand-in for Umeng share and sign-in (com.umeng.umsdk:share-core, not served): shared media with its url (field a), title, description and thumbnail.
package com.umeng.socialize.media;

import com.umeng.socialize.net.utils.SocializeProtocolConstants;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseMediaObject implements UMediaObject {
    protected String a = "";
    private String title = "";
    private String description = "";
    private UMImage thumb;

    public BaseMediaObject() {
    }

    public BaseMediaObject(String url) {
        a = url == null ? "" : url;
    }

    @Override
    public String toUrl() {
        return a;
    }

    @Override
    public boolean isUrlMedia() {
        return a != null && !a.isEmpty();
    }

    @Override
    public Map<String, Object> toUrlExtraParams() {
        Map<String, Object> params = new HashMap<>();
        if (isUrlMedia()) {
            params.put(SocializeProtocolConstants.PROTOCOL_KEY_FURL, a);
            params.put(SocializeProtocolConstants.PROTOCOL_KEY_FTYPE, getMediaType());
        }
        return params;
    }

    @Override
    public byte[] toByte() {
        return null;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public UMImage getThumbImage() {
        return thumb;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
