/*
 * Base for bitmap transforms; the default returns the input bitmap unchanged.
 */
package app.graphics.transform;

import android.graphics.Bitmap;

public abstract class BitmapTransform {

    public Bitmap transform(Bitmap source) {
        return source;
    }
}
