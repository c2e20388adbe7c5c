/*
 * Binds the mine_cooperate_company_item layout: a FrameLayout root holding two text views and a
 * RecyclerView. Both inflate overloads delegate to bind, which checks company_add, company_rv and
 * company_title in that order. bind returns a binding with all three set, or throws naming the
 * first absent ID. The binding sets no adapter or layout manager on company_rv and attaches no
 * listeners.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineCooperateCompanyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView companyAdd;

  @NonNull
  public final RecyclerView companyRv;

  @NonNull
  public final TextView companyTitle;

  private MineCooperateCompanyItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView companyAdd, @NonNull RecyclerView companyRv,
      @NonNull TextView companyTitle) {
    this.rootView = rootView;
    this.companyAdd = companyAdd;
    this.companyRv = companyRv;
    this.companyTitle = companyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCooperateCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCooperateCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because bind needs the layout root, which inflating with attach true would
    // replace with the parent.
    View root = inflater.inflate(R.layout.mine_cooperate_company_item, parent, false);
    // A null parent here, with attachToParent true, throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCooperateCompanyItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.company_add;
      TextView companyAdd = ViewBindings.findChildViewById(rootView, id);
      if (companyAdd == null) {
        break missingId;
      }

      id = R.id.company_rv;
      // The generic lookup casts whatever view carries this ID. A view that is not a RecyclerView
      // throws ClassCastException instead of taking the missing-view path.
      RecyclerView companyRv = ViewBindings.findChildViewById(rootView, id);
      if (companyRv == null) {
        break missingId;
      }

      id = R.id.company_title;
      TextView companyTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new MineCooperateCompanyItemBinding((FrameLayout) rootView, companyAdd, companyRv,
          companyTitle);
    }
    // If company_add is found but company_rv is not, id is R.id.company_rv, and the message ends
    // in id/company_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
