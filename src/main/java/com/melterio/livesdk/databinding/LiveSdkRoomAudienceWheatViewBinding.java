/*
 * Wraps the live_sdk_room_audience_wheat_view layout, a LinearLayout root holding five required
 * child views, among them an SVGAImageView and a RelativeLayout container. Either inflate overload
 * inflates the layout and calls bind. bind resolves the five ids in a fixed order and constructs
 * the binding only when all are found. A missing id ends the lookups at once and raises a
 * NullPointerException carrying that id's resource name.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.melterio.livesdk.R;

public final class LiveSdkRoomAudienceWheatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout consulLy;

  @NonNull
  public final BLTextView freeTimeTv;

  @NonNull
  public final ImageView ivConsult;

  @NonNull
  public final ImageView ivOne2OneConsult;

  @NonNull
  public final SVGAImageView svgaImageView;

  private LiveSdkRoomAudienceWheatViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout consulLy, @NonNull BLTextView freeTimeTv,
      @NonNull ImageView ivConsult, @NonNull ImageView ivOne2OneConsult,
      @NonNull SVGAImageView svgaImageView) {
    this.rootView = rootView;
    this.consulLy = consulLy;
    this.freeTimeTv = freeTimeTv;
    this.ivConsult = ivConsult;
    this.ivOne2OneConsult = ivOne2OneConsult;
    this.svgaImageView = svgaImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkRoomAudienceWheatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkRoomAudienceWheatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the value passed to bind as
    // the inflated view itself rather than the parent; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.live_sdk_room_audience_wheat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkRoomAudienceWheatViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run consulLy, freeTimeTv, ivConsult, ivOne2OneConsult, svgaImageView; for a layout
    // lacking both ivConsult and svgaImageView the break happens at ivConsult and the later ids
    // are never looked up.
    missingId: {
      id = R.id.consulLy;
      RelativeLayout consulLy = ViewBindings.findChildViewById(rootView, id);
      if (consulLy == null) {
        break missingId;
      }

      id = R.id.freeTimeTv;
      BLTextView freeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (freeTimeTv == null) {
        break missingId;
      }

      id = R.id.ivConsult;
      ImageView ivConsult = ViewBindings.findChildViewById(rootView, id);
      if (ivConsult == null) {
        break missingId;
      }

      id = R.id.ivOne2OneConsult;
      ImageView ivOne2OneConsult = ViewBindings.findChildViewById(rootView, id);
      if (ivOne2OneConsult == null) {
        break missingId;
      }

      id = R.id.svgaImageView;
      SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
      if (svgaImageView == null) {
        break missingId;
      }

      return new LiveSdkRoomAudienceWheatViewBinding((LinearLayout) rootView, consulLy,
          freeTimeTv, ivConsult, ivOne2OneConsult, svgaImageView);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
