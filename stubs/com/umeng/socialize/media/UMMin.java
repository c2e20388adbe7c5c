// Stand-in for Umeng share and sign-in (com.umeng.umsdk:share-core, not served): a shared link.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    public UMMin(String url) {
        super(url);
    }

    @Override
    public MediaType getMediaType() {
        return MediaType.WEBPAGE;
    }
}
