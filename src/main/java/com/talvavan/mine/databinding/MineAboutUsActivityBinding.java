/*
 * Binds the views of the about-us layout for an activity. The inflate methods build the layout and
 * hand the root to bind. bind looks up each required child by ID in a fixed order and fails on the
 * first one that is missing. On success it returns an object whose public final fields expose the
 * found views, with the ConstraintLayout root returned by getRoot.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.noober.background.view.BLView;

public final class MineAboutUsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLView bgView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvPrivatePolicy;

  @NonNull
  public final TextView tvServiceAgreement;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that every view is present.
   */
  private MineAboutUsActivityBinding(@NonNull ConstraintLayout rootView, @NonNull BLView bgView,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView ivLogo,
      @NonNull View titleBar, @NonNull TextView tvAppName, @NonNull TextView tvAppVersion,
      @NonNull TextView tvCheckUpdate, @NonNull TextView tvPrivatePolicy,
      @NonNull TextView tvServiceAgreement) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivLogo = ivLogo;
    this.titleBar = titleBar;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvPrivatePolicy = tvPrivatePolicy;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment. The resulting root gets no layout
    // params from a parent and must be added somewhere by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. It is attached separately
    // below, so the inflater never attaches it.
    View root = inflater.inflate(R.layout.mine_about_us_activity, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAboutUsActivityBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after any break it names the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path instead of
    // repeating the throw ten times.
    missingId: {
      id = R.id.bgView;
      // findChildViewById searches the descendants of rootView, so the views may be nested at any
      // depth.
      BLView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvCheckUpdate;
      TextView tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tvPrivatePolicy;
      TextView tvPrivatePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivatePolicy == null) {
        break missingId;
      }

      id = R.id.tvServiceAgreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. A different root type
      // throws a ClassCastException here.
      return new MineAboutUsActivityBinding((ConstraintLayout) rootView, bgView, divider1, divider2,
          ivLogo, titleBar, tvAppName, tvAppVersion, tvCheckUpdate, tvPrivatePolicy,
          tvServiceAgreement);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
