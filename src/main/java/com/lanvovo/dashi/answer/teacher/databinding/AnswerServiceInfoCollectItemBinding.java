/*
 * Binds the answer_service_info_collect_item layout: a BLConstraintLayout root with two
 * BLTextViews and three text views. Both inflate overloads funnel into bind, which resolves the
 * five children by id in field order and returns a holder only when all exist, else throws naming
 * the first absent one. With the single-argument inflate, the root is created without a parent.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class AnswerServiceInfoCollectItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView tvCollectState;

  @NonNull
  public final BLTextView tvEdit;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceState;

  private AnswerServiceInfoCollectItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView tvCollectState, @NonNull BLTextView tvEdit,
      @NonNull TextView tvOrderTime, @NonNull TextView tvServiceName,
      @NonNull TextView tvServiceState) {
    this.rootView = rootView;
    this.tvCollectState = tvCollectState;
    this.tvEdit = tvEdit;
    this.tvOrderTime = tvOrderTime;
    this.tvServiceName = tvServiceName;
    this.tvServiceState = tvServiceState;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerServiceInfoCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater drops the root element's layout attributes, as no container
    // exists to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerServiceInfoCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here regardless of attachToParent; attaching is done by addView below, which
    // dereferences parent.
    View root = inflater.inflate(R.layout.answer_service_info_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerServiceInfoCollectItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Order matters only for the error: with tvEdit and tvOrderTime both absent, tvEdit is
      // reported and tvOrderTime is never looked up.
      id = R.id.tvCollectState;
      BLTextView tvCollectState = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectState == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      BLTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServiceState;
      TextView tvServiceState = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceState == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a BLConstraintLayout.
      return new AnswerServiceInfoCollectItemBinding((BLConstraintLayout) rootView, tvCollectState,
          tvEdit, tvOrderTime, tvServiceName, tvServiceState);
    }
    // Resources.getResourceName throws Resources.NotFoundException if the id has no name, which
    // would replace this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
