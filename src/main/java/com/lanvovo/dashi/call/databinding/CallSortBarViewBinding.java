/*
 * Binds call_sort_bar_view to an existing parent: the layout is inflated into parent, and parent
 * itself becomes the binding's root, holding a RecyclerView under sort_choose_view. No inflate
 * without a parent is offered, because the binding's root is that parent.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;

public final class CallSortBarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView sortChooseView;

  private CallSortBarViewBinding(@NonNull View rootView, @NonNull RecyclerView sortChooseView) {
    this.rootView = rootView;
    this.sortChooseView = sortChooseView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CallSortBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs before inflation, so a null parent fails with a NullPointerException whose
    // message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they are already in place
    // when bind searches parent.
    inflater.inflate(R.layout.call_sort_bar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CallSortBarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sort_choose_view;
      RecyclerView sortChooseView = rootView.findViewById(id);
      if (sortChooseView == null) {
        break missingId;
      }

      // rootView stays a plain View with no cast, so any view holding sort_choose_view in its
      // subtree can be bound.
      return new CallSortBarViewBinding(rootView, sortChooseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
