/*
 * Binds the tab strip layout, whose root is a BLLinearLayout, to three row containers and their
 * three text views for coin, fans and follow. Both inflate overloads end in bind, which finds the
 * six children by id in a fixed order and throws with the resource name of the first one missing.
 * The root is exposed twice, through getRoot and through the public rootLayout field, and both
 * hold the same object.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.noober.background.view.BLLinearLayout;

public final class MineTabLayoutBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final LinearLayout coinLy;

  @NonNull
  public final TextView coinTv;

  /**
   * Same object as rootView; bind fills both from casts of the one root view, so changes made
   * through either reference affect the same view.
   */
  @NonNull
  public final BLLinearLayout rootLayout;

  @NonNull
  public final LinearLayout fansLy;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final LinearLayout followLy;

  @NonNull
  public final TextView followTv;

  /**
   * Private, so only bind builds instances; rootView and rootLayout arrive as the same object.
   */
  private MineTabLayoutBinding(@NonNull BLLinearLayout rootView, @NonNull LinearLayout coinLy,
      @NonNull TextView coinTv, @NonNull BLLinearLayout rootLayout, @NonNull LinearLayout fansLy,
      @NonNull TextView fansTv, @NonNull LinearLayout followLy, @NonNull TextView followTv) {
    this.rootView = rootView;
    this.coinLy = coinLy;
    this.coinTv = coinTv;
    this.rootLayout = rootLayout;
    this.fansLy = fansLy;
    this.fansTv = fansTv;
    this.followLy = followLy;
    this.followTv = followTv;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is left to the addView call,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTabLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before every lookup so that breaking out of this block leaves it pointing
    // at the view that failed.
    missingId: {
      id = R.id.coinLy;
      LinearLayout coinLy = ViewBindings.findChildViewById(rootView, id);
      if (coinLy == null) {
        break missingId;
      }

      id = R.id.coinTv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so no lookup is done for it. The cast throws
      // ClassCastException for any other root type, and it runs only after coinLy and coinTv were
      // found.
      BLLinearLayout rootLayout = (BLLinearLayout) rootView;

      id = R.id.fansLy;
      LinearLayout fansLy = ViewBindings.findChildViewById(rootView, id);
      if (fansLy == null) {
        break missingId;
      }

      id = R.id.fansTv;
      TextView fansTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.id.followLy;
      LinearLayout followLy = ViewBindings.findChildViewById(rootView, id);
      if (followLy == null) {
        break missingId;
      }

      id = R.id.followTv;
      TextView followTv = ViewBindings.findChildViewById(rootView, id);
      if (followTv == null) {
        break missingId;
      }

      return new MineTabLayoutBinding((BLLinearLayout) rootView, coinLy, coinTv, rootLayout, fansLy,
          fansTv, followLy, followTv);
    }
    // If only followTv is missing, id still holds R.id.followTv here, and the message ends in
    // ":id/followTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
