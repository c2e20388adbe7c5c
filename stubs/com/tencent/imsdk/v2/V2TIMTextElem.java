// Stand-in for Tencent IM (imsdk 5.1.62) V2TIMTextElem: the served SDK's native code can't load under Robolectric.
package com.tencent.imsdk.v2;

public class V2TIMTextElem extends V2TIMElem {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
