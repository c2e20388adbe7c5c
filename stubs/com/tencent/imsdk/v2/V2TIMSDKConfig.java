// Stand-in for Tencent IM (imsdk 5.1.62) V2TIMSDKConfig: the served SDK's native code can't load under Robolectric.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    private int logLevel;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
