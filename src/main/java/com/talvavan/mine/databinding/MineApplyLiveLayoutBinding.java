/*
 * Binds the mine_apply_live_layout layout, which has a LinearLayout root holding a RecyclerView
 * and a commit text view, to typed fields. inflate inflates the layout, optionally attaches it and
 * passes the root to bind. bind resolves both children and throws naming the first absent id, and
 * it can also be called on a root that is already inflated.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.noober.background.view.BLTextView;

public final class MineApplyLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is bound from the layout id apply_info, which is the name a missing-view error
   * reports.
   */
  @NonNull
  public final RecyclerView applyInfoRv;

  /**
   * This field is bound from the layout id commit.
   */
  @NonNull
  public final BLTextView commitTv;

  private MineApplyLiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView applyInfoRv, @NonNull BLTextView commitTv) {
    this.rootView = rootView;
    this.applyInfoRv = applyInfoRv;
    this.commitTv = commitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineApplyLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineApplyLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_apply_live_layout, parent, false);
    // parent must be non-null here; attaching after inflation keeps root as the layout root rather
    // than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineApplyLiveLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.apply_info;
      RecyclerView applyInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (applyInfoRv == null) {
        break missingId;
      }

      id = R.id.commit;
      BLTextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups, so a root of the wrong type that holds
      // both children throws ClassCastException here.
      return new MineApplyLiveLayoutBinding((LinearLayout) rootView, applyInfoRv, commitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
