/*
 * Binds the views of the mine_main_operation_item layout: a LinearLayout root holding a divider, a
 * DotContainer and a name TextView. inflate and bind both lead to bind, which finds the three
 * children by id and throws if any is absent, so a built object always has all three.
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
import com.talvavan.teacherbase.view.dot.DotContainer;

public final class MineMainOperationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final DotContainer dotContainer;

  @NonNull
  public final TextView operationNameTv;

  private MineMainOperationItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull DotContainer dotContainer, @NonNull TextView operationNameTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.dotContainer = dotContainer;
    this.operationNameTv = operationNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMainOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMainOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself is returned and bound; passing the
    // parent only supplies its LayoutParams, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.mine_main_operation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMainOperationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Children are checked in the order divider, dot_container, operation_name, and only the first
    // missing id reaches the message below.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dot_container;
      DotContainer dotContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotContainer == null) {
        break missingId;
      }

      id = R.id.operation_name;
      TextView operationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (operationNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here even when
      // all three children were found.
      return new MineMainOperationItemBinding((LinearLayout) rootView, divider, dotContainer,
          operationNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
