// Stand-in for Umeng share and sign-in (com.umeng.umsdk:share-core, not served): a thing that can be shared.
package com.umeng.socialize.media;

import java.util.Map;

public interface UMediaObject {
    String toUrl();

    Map<String, Object> toUrlExtraParams();

    MediaType getMediaType();

    boolean isUrlMedia();

    byte[] toByte();

    enum MediaType {
        IMAGE, VEDIO, MUSIC, WEBPAGE
    }
}
