// Stand-in for Tencent TRTC (com.tencent.liteav:LiteAVSDK_TRTC): served, but its native engine cannot load under Robolectric.
package com.tencent.liteav.device;

public class TXDeviceManager {
    private boolean frontCamera = true;

    public int switchCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
        return 0;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }
}
