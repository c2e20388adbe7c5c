/*
 * Binds the answer_service_info_collect_dialog layout, whose BLConstraintLayout root holds an
 * included empty-state layout, an image view, a BLLinearLayout, a RecyclerView and two text views.
 * bind resolves each child by id in field order; the include is first found as a plain View and
 * then handed to BaseEmptyViewBinding.bind, so the holder exposes a nested binding rather than the
 * view. Any absent id ends the search and raises a NullPointerException naming it.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.talvavan.lingjidashi.base.databinding.BaseEmptyViewBinding;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;

public final class AnswerServiceInfoCollectDialogBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Holds a nested binding, not a view; its own root is the view found under R.id.emptyView.
   */
  @NonNull
  public final BaseEmptyViewBinding emptyView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BLLinearLayout llCreateService;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCreateService;

  @NonNull
  public final TextView tvTitle;

  private AnswerServiceInfoCollectDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BaseEmptyViewBinding emptyView, @NonNull ImageView ivClose,
      @NonNull BLLinearLayout llCreateService, @NonNull RecyclerView rvContent,
      @NonNull TextView tvCreateService, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivClose = ivClose;
    this.llCreateService = llCreateService;
    this.rvContent = rvContent;
    this.tvCreateService = tvCreateService;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerServiceInfoCollectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerServiceInfoCollectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added by addView only when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.answer_service_info_collect_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerServiceInfoCollectDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the nested bind is thrown from
      // there and the checks below are not reached.
      BaseEmptyViewBinding binding_emptyView = BaseEmptyViewBinding.bind(emptyView);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llCreateService;
      BLLinearLayout llCreateService = ViewBindings.findChildViewById(rootView, id);
      if (llCreateService == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvCreateService;
      TextView tvCreateService = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateService == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top element is not a BLConstraintLayout;
      // emptyView is passed as the nested binding, not the raw view.
      return new AnswerServiceInfoCollectDialogBinding((BLConstraintLayout) rootView,
          binding_emptyView, ivClose, llCreateService, rvContent, tvCreateService, tvTitle);
    }
    // If only tvTitle were missing, the five earlier lookups pass and the message ends with
    // id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
