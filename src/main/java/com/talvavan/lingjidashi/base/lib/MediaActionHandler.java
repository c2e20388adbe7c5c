/*
 * Callbacks for image actions: choosing images from an activity, and previewing or opening one
 * image by URL.
 */
package com.talvavan.lingjidashi.base.lib;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public interface MediaActionHandler {
    void selectImages(FragmentActivity activity);

    void previewImage(Activity activity, String imageUrl);

    void openImage(Activity activity, String imageUrl);
}
