// Stand-in for Tencent IM (imsdk 5.1.62) V2TIMDownloadCallback: the served SDK's native code can't load under Robolectric.
package com.tencent.imsdk.v2;

public interface V2TIMDownloadCallback {
    void onProgress(V2TIMElem.V2ProgressInfo progressInfo);

    void onSuccess();

    void onError(int code, String desc);
}
