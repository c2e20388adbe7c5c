/*
 * Binds the order_search_bar_view layout: a LinearLayout root that also serves as the search
 * container, with search and tip TextViews inside it. Both inflate overloads pass the root to
 * bind, which throws naming the first missing ID.
 */
package com.talvavan.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.order.R;

public final class OrderSearchBarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView tipText;

  private OrderSearchBarViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchContainer, @NonNull TextView searchText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.searchContainer = searchContainer;
    this.searchText = searchText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSearchBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSearchBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_search_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSearchBarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a top view that is not a LinearLayout throws
      // ClassCastException before a missing-ID error could be reported.
      LinearLayout searchContainer = (LinearLayout) rootView;

      // Lookups go search, then tip, so if both are absent the message names search.
      id = R.id.search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      return new OrderSearchBarViewBinding((LinearLayout) rootView, searchContainer, searchText,
          tipText);
    }
    // Only search or tip can reach here, since the container is the root and is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
