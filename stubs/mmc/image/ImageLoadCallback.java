// Stand-in for the vendor image library's ImageLoadCallback (mmc.image, the maker's own library, not served).
package mmc.image;

import android.graphics.Bitmap;

public interface ImageLoadCallback {
    void onSuccess(Bitmap bitmap);

    void onFail();
}
