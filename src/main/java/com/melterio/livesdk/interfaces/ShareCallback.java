/*
 * Receives either a loaded Bitmap or a cancel notice, as passed to AppHost.loadBitmap.
 */
package com.melterio.livesdk.interfaces;

import org.jetbrains.annotations.NotNull;

import android.graphics.Bitmap;

public interface ShareCallback {
  void onCancel();
  
  void onImageReady(@NotNull Bitmap bitmap);
}
