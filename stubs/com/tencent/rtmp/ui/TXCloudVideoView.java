// Stand-in for Tencent TRTC (com.tencent.liteav:LiteAVSDK_TRTC): served, but its native engine cannot load under Robolectric.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view TRTC renders video into; nothing is rendered here, so it shows its background. */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
