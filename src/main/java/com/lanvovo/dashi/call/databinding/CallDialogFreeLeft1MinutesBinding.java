/*
 * Binds the four views of the call_dialog_free_left_1_minutes layout to typed fields, so callers
 * reach them without their own lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind finds each child by id and stops at the first absent one. If all four exist,
 * it wraps the LinearLayout root and the children in one holder whose fields are final.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;

public final class CallDialogFreeLeft1MinutesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callFreeVocMinituesMoney;

  @NonNull
  public final TextView canUseMoney;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView onlyUseFree;

  private CallDialogFreeLeft1MinutesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callFreeVocMinituesMoney, @NonNull TextView canUseMoney,
      @NonNull ImageView close, @NonNull TextView onlyUseFree) {
    this.rootView = rootView;
    this.callFreeVocMinituesMoney = callFreeVocMinituesMoney;
    this.canUseMoney = canUseMoney;
    this.close = close;
    this.onlyUseFree = onlyUseFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDialogFreeLeft1MinutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDialogFreeLeft1MinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false keeps the
    // root detached. The addView below is then the only place attachment happens, so bind always
    // gets the bare root and not the parent.
    View root = inflater.inflate(R.layout.call_dialog_free_left_1_minutes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDialogFreeLeft1MinutesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.call_free_voc_minitues_money;
      TextView callFreeVocMinituesMoney = rootView.findViewById(id);
      if (callFreeVocMinituesMoney == null) {
        break missingId;
      }

      id = R.id.can_use_money;
      TextView canUseMoney = rootView.findViewById(id);
      if (canUseMoney == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.only_use_free;
      TextView onlyUseFree = rootView.findViewById(id);
      if (onlyUseFree == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException, after all four lookups have succeeded.
      return new CallDialogFreeLeft1MinutesBinding((LinearLayout) rootView,
          callFreeVocMinituesMoney, canUseMoney, close, onlyUseFree);
    }
    // id still holds the constant that failed. For example, if can_use_money were absent, the
    // message ends with its package:id/can_use_money resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
