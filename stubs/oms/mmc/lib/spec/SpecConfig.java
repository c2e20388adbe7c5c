// Stands in for the maker's oms.mmc.lib.spec.SpecConfig: the library's defaults for decoding images.
package oms.mmc.lib.spec;

import android.graphics.Bitmap;

public class SpecConfig {
    /** 2 bytes a pixel: enough for photos that are compressed before upload */
    public static final Bitmap.Config DEFAULT_BITMAP_CONFIG = Bitmap.Config.RGB_565;
}
