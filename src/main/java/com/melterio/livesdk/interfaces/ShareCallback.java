package com.melterio.livesdk.interfaces;

import android.graphics.Bitmap;

/**
 * Receives the bitmap loaded through AppHost.loadBitmap, or a cancel notice.
 */
public interface ShareCallback {
  void onCancel();
  
  void onImageReady(@j8.d_2 Bitmap bitmap);
}
