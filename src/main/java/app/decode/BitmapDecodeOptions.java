/*
 * Decode settings defaulting to SpecConfig's bitmap config and a sample size of 1.
 */
package app.decode;

import android.graphics.Bitmap;

import oms.mmc.lib.spec.SpecConfig;

public class BitmapDecodeOptions extends CloneableOptions {
    public Bitmap.Config config = SpecConfig.DEFAULT_BITMAP_CONFIG;
    public int sampleSize = 1;
}
