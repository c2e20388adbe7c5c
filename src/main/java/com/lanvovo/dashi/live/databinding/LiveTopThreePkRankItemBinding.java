/*
 * Binds a rank item for the top three PK list: a ConstraintLayout root holding an LImageView under
 * iv_avatar and a BLTextView under tv_rank. inflate creates the tree and calls bind, which checks
 * avatar and then rank and throws for the first that is absent. Both fields are final and non-null
 * once a binding is returned.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.LImageView;
import com.noober.background.view.BLTextView;

public final class LiveTopThreePkRankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LImageView avatar;

  @NonNull
  public final BLTextView rank;

  private LiveTopThreePkRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LImageView avatar, @NonNull BLTextView rank) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.rank = rank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTopThreePkRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTopThreePkRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; a true attachToParent adds the root
    // afterwards and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.live_top_three_pk_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTopThreePkRankItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field name avatar differs from the resource ID iv_avatar; the lookup uses
      // R.id.iv_avatar.
      id = R.id.iv_avatar;
      LImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // If iv_avatar was found but tv_rank is absent, id remains R.id.tv_rank when the block
      // exits, and the exception names it.
      id = R.id.tv_rank;
      BLTextView rank = rootView.findViewById(id);
      if (rank == null) {
        break missingId;
      }

      // The constructor runs only when both children exist, and the cast throws if the root is not
      // a ConstraintLayout.
      return new LiveTopThreePkRankItemBinding((ConstraintLayout) rootView, avatar, rank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
