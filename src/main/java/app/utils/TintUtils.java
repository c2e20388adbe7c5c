/*
 * Tints drawables through DrawableCompat, applying either a single color or a ColorStateList.
 */
package app.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

public class TintUtils {

    /**
     * Callers should use the returned drawable, since the tint is set on the one
     * DrawableCompat.wrap returns.
     */
    public static Drawable applyTint(@NonNull Drawable drawable, int color) {
			Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
			DrawableCompat.setTint(wrappedDrawable, color);
			return wrappedDrawable;
    }

    public static Drawable applyTintList(@NonNull Drawable drawable, ColorStateList tintList) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, tintList);
        return wrappedDrawable;
    }
}
