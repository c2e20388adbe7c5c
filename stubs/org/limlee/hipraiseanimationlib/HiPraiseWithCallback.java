// Stand-in for HiPraiseAnimation (org.limlee.hipraiseanimationlib, a source-only library): a praise that reports the end of its animation.
package org.limlee.hipraiseanimationlib;

import android.graphics.Bitmap;

public class HiPraiseWithCallback extends HiPraise {
    private final OnDrawCallback onDrawCallback;

    public HiPraiseWithCallback(Bitmap bitmap, OnDrawCallback onDrawCallback) {
        super(bitmap);
        this.onDrawCallback = onDrawCallback;
    }

    @Override
    public void onFinish() {
        if (onDrawCallback != null) onDrawCallback.onFinish();
    }
}
