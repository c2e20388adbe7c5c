/*
 * Holds the views of the base_refresh_layout_466 layout, which has a LinearLayout root. The
 * children are a SmartRefreshLayout, a RecyclerView, a StatusView, a plain top_container View and
 * a FrameLayout top_container2. inflate creates the tree and passes it to bind. bind looks up the
 * five children in a fixed order, either wraps them or throws naming the first missing one, and
 * callers then reach the children through the final fields.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.R;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class BaseRefreshLayout466Binding implements ViewBinding {
  /**
   * Returned by getRoot; each child is searched for beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout baseRefreshLayout;

  @NonNull
  public final RecyclerView baseRefreshList;

  @NonNull
  public final StatusView baseStateContainer;

  /**
   * Typed as plain View, so any view class under top_container is accepted by bind.
   */
  @NonNull
  public final View topContainer;

  @NonNull
  public final FrameLayout topContainer2;

  private BaseRefreshLayout466Binding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout baseRefreshLayout, @NonNull RecyclerView baseRefreshList,
      @NonNull StatusView baseStateContainer, @NonNull View topContainer,
      @NonNull FrameLayout topContainer2) {
    this.rootView = rootView;
    this.baseRefreshLayout = baseRefreshLayout;
    this.baseRefreshList = baseRefreshList;
    this.baseStateContainer = baseStateContainer;
    this.topContainer = topContainer;
    this.topContainer2 = topContainer2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRefreshLayout466Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRefreshLayout466Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root and not the parent, which keeps the
    // LinearLayout cast in bind valid.
    View root = inflater.inflate(R.layout.base_refresh_layout_466, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // If bind throws, the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static BaseRefreshLayout466Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order: refresh layout, list, state container, top_container, top_container2. If
      // both the list and top_container2 are missing, for example, only the list is named.
      id = R.id.base_refresh_layout;
      SmartRefreshLayout baseRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseRefreshLayout == null) {
        break missingId;
      }

      id = R.id.base_refresh_list;
      RecyclerView baseRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (baseRefreshList == null) {
        break missingId;
      }

      id = R.id.base_state_container;
      StatusView baseStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseStateContainer == null) {
        break missingId;
      }

      id = R.id.top_container;
      // No type narrowing applies here, so any view with this id passes.
      View topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.top_container2;
      FrameLayout topContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (topContainer2 == null) {
        break missingId;
      }

      // Reached only once all five children exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new BaseRefreshLayout466Binding((LinearLayout) rootView, baseRefreshLayout,
          baseRefreshList, baseStateContainer, topContainer, topContainer2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message contains the resource name of the id recorded before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
