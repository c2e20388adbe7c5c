/*
 * Binds the three text views of the mine_apply_live_success layout. The inflate methods build the
 * tree and hand its root to bind. bind looks up apply_result, back_home and see in that order and
 * throws on the first one absent. Otherwise it returns an instance whose final fields point at
 * those views under a LinearLayout root.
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

/**
 * Objects of this class hold references to the views in mine_apply_live_success.xml.
 */
public final class MineApplyLiveSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * applyResultText is bound from R.id.apply_result, backHomeText from R.id.back_home and seeText
   * from R.id.see.
   */
  @NonNull
  public final TextView applyResultText;

  @NonNull
  public final TextView backHomeText;

  @NonNull
  public final TextView seeText;

  private MineApplyLiveSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyResultText, @NonNull TextView backHomeText, @NonNull TextView seeText) {
    this.rootView = rootView;
    this.applyResultText = applyResultText;
    this.backHomeText = backHomeText;
    this.seeText = seeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineApplyLiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineApplyLiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not parent. parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.mine_apply_live_success, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineApplyLiveSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.apply_result;
      TextView applyResultText = ViewBindings.findChildViewById(rootView, id);
      if (applyResultText == null) {
        break missingId;
      }

      id = R.id.back_home;
      TextView backHomeText = ViewBindings.findChildViewById(rootView, id);
      if (backHomeText == null) {
        break missingId;
      }

      id = R.id.see;
      TextView seeText = ViewBindings.findChildViewById(rootView, id);
      if (seeText == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top view is a LinearLayout.
      return new MineApplyLiveSuccessBinding((LinearLayout) rootView, applyResultText, backHomeText,
          seeText);
    }
    // id still holds the id whose lookup failed. For example, it is R.id.see if apply_result and
    // back_home were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
