// Stand-in for Umeng share and sign-in (com.umeng.umsdk:share-core, not served): a shared link.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
        super(url);
    }

    @Override
    public MediaType getMediaType() {
        return MediaType.VEDIO;
    }
}
