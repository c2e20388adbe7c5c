package com.talvavan.lingjidashi.base.lib.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import mmc.image.ImageLoadCallback;
import mmc.image.ImageLoader2;

/**
 * Shows a user's level badge (a picture by URL) at the end of their name: the picture is scaled to
 * the text's height and set as the TextView's right drawable. An empty URL removes the badge.
 */
public final class LevelUtils {

    private LevelUtils() {
    }

    public static void showLevelImage(Activity activity, TextView nameView, String levelImageUrl) {
        if (nameView == null) {
            return;
        }
        Drawable[] current = nameView.getCompoundDrawablesRelative();
        nameView.setTag(levelImageUrl);
        if (TextUtils.isEmpty(levelImageUrl) || activity == null) {
            nameView.setCompoundDrawablesRelative(current[0], current[1], null, current[3]);
            return;
        }
        ImageLoader2.getInstance().loadImageToBitmap(activity, levelImageUrl, new ImageLoadCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {
                // A recycled row may show another user by now.
                if (bitmap == null || !levelImageUrl.equals(nameView.getTag())) {
                    return;
                }
                Drawable badge = new BitmapDrawable(nameView.getResources(), bitmap);
                int height = Math.max(1, Math.round(nameView.getTextSize()));
                int width = bitmap.getHeight() == 0 ? height : height * bitmap.getWidth() / bitmap.getHeight();
                badge.setBounds(0, 0, width, height);
                Drawable[] drawables = nameView.getCompoundDrawablesRelative();
                nameView.setCompoundDrawablePadding(DensityUtils.dp2px(nameView.getContext(), 4));
                nameView.setCompoundDrawablesRelative(drawables[0], drawables[1], badge, drawables[3]);
            }
        });
    }

    /**
     * The live room's form: level is the badge's URL when the server sends one; anything else
     * (a bare level number) shows no badge.
     */
    public static void showUserLevel(Activity activity, TextView nameView, String level) {
        boolean isUrl = level != null && (level.startsWith("http://") || level.startsWith("https://"));
        showLevelImage(activity, nameView, isUrl ? level : null);
    }
}
