/*
 * Holds the views of the base_photo_view_item layout: a PhotoView from the picture library and a
 * ProgressBar, both under a FrameLayout root. inflate creates the tree and passes it to bind. bind
 * finds both children by id and wraps them. A caller gets either a holder with both views set or a
 * NullPointerException naming the missing one.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class BasePhotoViewItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; both children are looked up beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView photoview;

  @NonNull
  public final ProgressBar progressBar;

  private BasePhotoViewItemBinding(@NonNull FrameLayout rootView, @NonNull PhotoView photoview,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.photoview = photoview;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePhotoViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the item root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePhotoViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; attaching, if requested,
    // happens below.
    View root = inflater.inflate(R.layout.base_photo_view_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePhotoViewItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // photoview is checked before progress_bar, so if both are absent only photoview is named.
      id = R.id.photoview;
      PhotoView photoview = ViewBindings.findChildViewById(rootView, id);
      if (photoview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only once both children exist.
      return new BasePhotoViewItemBinding((FrameLayout) rootView, photoview, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
