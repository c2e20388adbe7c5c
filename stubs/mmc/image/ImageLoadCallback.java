// Stand-in for the vendor image library's ImageLoadCallback (mmc.image, the maker's own library, not served): the answer of a
// load to a Bitmap. Callers override the names they use; each success name hands on to the next (onSuccess -> onLoadSuccess ->
// onLoaded), each failure name too (onFailure -> onFail -> onFailed -> onLoadFailed), so a loader calling the first reaches
// the one a caller overrides.
package mmc.image;

import android.graphics.Bitmap;

public interface ImageLoadCallback {
    default void onStart() {
    }

    default void onSuccess(Bitmap bitmap) {
        onLoadSuccess(bitmap);
    }

    default void onLoadSuccess(Bitmap bitmap) {
        onLoaded(bitmap);
    }

    default void onLoaded(Bitmap bitmap) {
    }

    default void onFailure() {
        onFail();
    }

    default void onFail() {
        onFailed();
    }

    default void onFailed() {
        onLoadFailed();
    }

    default void onLoadFailed() {
    }
}
