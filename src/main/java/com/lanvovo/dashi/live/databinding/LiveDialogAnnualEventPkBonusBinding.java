/*
 * Wraps the views of the live_dialog_annual_event_pk_bonus layout in one typed object: a
 * LinearLayout root holding a close ImageView and a content TextView. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up each required child by id and either
 * returns the binding or throws, naming the first id it could not find; callers then read the
 * public fields instead of calling findViewById.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveDialogAnnualEventPkBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  private LiveDialogAnnualEventPkBonusBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivClose, @NonNull TextView tvContent) {
    this.root = root;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveDialogAnnualEventPkBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogAnnualEventPkBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets the inflater use a non-null parent to build the root's
    // layout params, and the next step does the attaching; attachToParent true with a null parent
    // throws at parent.addView.
    View root = inflater.inflate(R.layout.live_dialog_annual_event_pk_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogAnnualEventPkBonusBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the id of the first view that was not found.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are absent the message names iv_close.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new LiveDialogAnnualEventPkBonusBinding((LinearLayout) rootView, ivClose, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
