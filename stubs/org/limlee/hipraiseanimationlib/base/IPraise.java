// Stand-in for HiPraiseAnimation (org.limlee.hipraiseanimationlib, a source-only library): something a HiPraiseAnimationView floats up.
package org.limlee.hipraiseanimationlib.base;

import android.graphics.Bitmap;

public interface IPraise {
    Bitmap getBitmap();

    /** Called when its animation has ended. */
    void onFinish();
}
