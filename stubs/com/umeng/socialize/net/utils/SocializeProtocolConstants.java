// Stand-in for Umeng share and sign-in (com.umeng.umsdk:share-core, not served): request keys of the share protocol.
package com.umeng.socialize.net.utils;

public class SocializeProtocolConstants {
    public static final String PROTOCOL_KEY_FURL = "furl";
    public static final String PROTOCOL_KEY_FTYPE = "ftype";
}
