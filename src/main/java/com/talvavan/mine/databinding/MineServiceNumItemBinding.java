/*
 * Holds typed references to the root ConstraintLayout and the three TextViews of the
 * mine_service_num_item layout. Both inflate overloads build the view tree and pass it to bind,
 * which finds each child by ID and throws a NullPointerException naming the first ID it cannot
 * find. Callers that already hold an inflated view can call bind directly. An instance exists only
 * after every lookup has succeeded, so none of its fields is null.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

/** View binding for the {@code mine_service_num_item} layout. */
public final class MineServiceNumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView serviceCaseTitle;

  @NonNull
  public final TextView serviceNumEdit;

  @NonNull
  public final TextView serviceNumTitle;

  /**
   * Private so that bind, which checks every view first, is the only way to create an instance.
   */
  private MineServiceNumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView serviceCaseTitle, @NonNull TextView serviceNumEdit,
      @NonNull TextView serviceNumTitle) {
    this.rootView = rootView;
    this.serviceCaseTitle = serviceCaseTitle;
    this.serviceNumEdit = serviceNumEdit;
    this.serviceNumTitle = serviceNumTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineServiceNumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_* attributes, so the caller must
    // supply layout params when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineServiceNumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater still builds layout params for
    // the root that suit the parent, while the attach is done by hand below; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_service_num_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineServiceNumItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the ID that was
    // missing; if service_num_edit is absent, id keeps that ID and the view already found for
    // service_case_title is dropped.
    missingId: {
      id = R.id.service_case_title;
      TextView serviceCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceCaseTitle == null) {
        break missingId;
      }

      id = R.id.service_num_edit;
      TextView serviceNumEdit = ViewBindings.findChildViewById(rootView, id);
      if (serviceNumEdit == null) {
        break missingId;
      }

      id = R.id.service_num_title;
      TextView serviceNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceNumTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new MineServiceNumItemBinding((ConstraintLayout) rootView, serviceCaseTitle,
          serviceNumEdit, serviceNumTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
