// Stand-in for Tencent IM (imsdk 5.1.62) V2TIMValueCallback: the served SDK's native code can't load under Robolectric.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
