/*
 * Gives typed access to the views of the customer list screen layout: a refresh container with its
 * list, a status view, header and bar views, and a confirm button with a selected-count label.
 * Both inflate methods delegate to bind, which finds the eight required views by id in a fixed
 * order before calling the private constructor. If any view is missing, bind throws
 * NullPointerException naming the first missing id, so a caller never gets a binding with null
 * fields.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.talvavan.teacherbase.view.StatusView;
import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MineCustomerListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.base_refresh_layout, not under an id that matches the field name. Likewise,
   * list comes from R.id.base_refresh_list and stateContainer from R.id.base_state_container, so
   * search by those ids when changing the layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StatusView stateContainer;

  @NonNull
  public final View bgView;

  @NonNull
  public final LinearLayout llContentHeader;

  /**
   * Held as a plain View, like bgView, so the layout may use any view type under R.id.top_bar
   * without breaking bind.
   */
  @NonNull
  public final View topBar;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvSelectedCount;

  private MineCustomerListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView list,
      @NonNull StatusView stateContainer, @NonNull View bgView,
      @NonNull LinearLayout llContentHeader, @NonNull View topBar, @NonNull BLTextView tvConfirm,
      @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.list = list;
    this.stateContainer = stateContainer;
    this.bgView = bgView;
    this.llContentHeader = llContentHeader;
    this.topBar = topBar;
    this.tvConfirm = tvConfirm;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCustomerListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCustomerListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.mine_customer_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCustomerListActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still identifies the first missing view.
    // For example, if R.id.bgView is absent, the three base_ ids have already been found, and the
    // message names bgView.
    int id;
    missingId: {
      id = R.id.base_refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.base_refresh_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.base_state_container;
      // StatusView is assigned through an inferred cast, so a view of another type under this id
      // throws ClassCastException rather than the missing-view exception.
      StatusView stateContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateContainer == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.llContentHeader;
      LinearLayout llContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (llContentHeader == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast runs only after every child has been found.
      return new MineCustomerListActivityBinding((ConstraintLayout) rootView, refreshLayout, list,
          stateContainer, bgView, llContentHeader, topBar, tvConfirm, tvSelectedCount);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
