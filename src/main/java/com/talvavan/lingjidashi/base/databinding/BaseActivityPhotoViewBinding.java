/*
 * Binds the views of the base_activity_photo_view layout to typed fields: a ConstraintLayout root
 * holding two TextViews and a PhotoViewPager. Both inflate overloads funnel into bind, which looks
 * up each child by ID and either builds an instance or throws, so a returned binding always has
 * every field set.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.view.PhotoViewPager;

public final class BaseActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView photoImgCount;

  @NonNull
  public final TextView photoImgSave;

  @NonNull
  public final PhotoViewPager photoViewPager;

  private BaseActivityPhotoViewBinding(@NonNull ConstraintLayout root,
      @NonNull TextView photoImgCount, @NonNull TextView photoImgSave,
      @NonNull PhotoViewPager photoViewPager) {
    this.root = root;
    this.photoImgCount = photoImgCount;
    this.photoImgSave = photoImgSave;
    this.photoViewPager = photoViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BaseActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params from it;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.base_activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityPhotoViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      // Lookups run in field order and the first missing ID stops the search, so a layout lacking
      // both text views reports only base_photo_img_count.
      id = R.id.base_photo_img_count;
      TextView photoImgCount = ViewBindings.findChildViewById(rootView, id);
      if (photoImgCount == null) {
        break missingId;
      }

      id = R.id.base_photo_img_save;
      TextView photoImgSave = ViewBindings.findChildViewById(rootView, id);
      if (photoImgSave == null) {
        break missingId;
      }

      id = R.id.base_photo_vp;
      PhotoViewPager photoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new BaseActivityPhotoViewBinding((ConstraintLayout) rootView, photoImgCount,
          photoImgSave, photoViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
