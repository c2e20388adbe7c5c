// Stand-in for Tencent IM (imsdk 5.1.62) V2TIMSendCallback: the served SDK's native code can't load under Robolectric.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
