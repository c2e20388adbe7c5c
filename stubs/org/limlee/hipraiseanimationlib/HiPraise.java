// Stand-in for HiPraiseAnimation (org.limlee.hipraiseanimationlib, a source-only library): a praise that floats one bitmap.
package org.limlee.hipraiseanimationlib;

import android.graphics.Bitmap;

import org.limlee.hipraiseanimationlib.base.IPraise;

public class HiPraise implements IPraise {
    private final Bitmap bitmap;

    public HiPraise(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public void onFinish() {
    }
}
