/*
 * Holds final references to the views of the live_sdk_user_recommend_service_view layout. Either
 * inflate overload inflates that layout and passes its root to bind, which finds each required
 * child by ID and only then calls the private constructor. A root that is already inflated can go
 * straight to bind. The root itself also fills the container field, so container and getRoot
 * return the same object.
 */
package com.melterio.livesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.melterio.livesdk.R;

public final class LiveSdkUserRecommendServiceViewBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLLinearLayout buyLy;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final BLConstraintLayout container;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView serviceInfoTv;

  @NonNull
  public final TextView serviceTitleTv;

  private LiveSdkUserRecommendServiceViewBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLLinearLayout buyLy, @NonNull ImageView closeIv,
      @NonNull BLConstraintLayout container, @NonNull TextView numTv, @NonNull TextView priceTv,
      @NonNull TextView serviceInfoTv, @NonNull TextView serviceTitleTv) {
    this.rootView = rootView;
    this.buyLy = buyLy;
    this.closeIv = closeIv;
    this.container = container;
    this.numTv = numTv;
    this.priceTv = priceTv;
    this.serviceInfoTv = serviceInfoTv;
    this.serviceTitleTv = serviceTitleTv;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSdkUserRecommendServiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSdkUserRecommendServiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false so that the layout's own root comes back. The
    // parent still supplies layout parameters, and addView below does any attaching, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_sdk_user_recommend_service_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSdkUserRecommendServiceViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this labelled block
    // leaves id naming the first missing view. The order of the checks decides which view is
    // reported when several are absent.
    missingId: {
      id = R.id.buyLy;
      BLLinearLayout buyLy = ViewBindings.findChildViewById(rootView, id);
      if (buyLy == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // The container is the root view itself.
      BLConstraintLayout container = (BLConstraintLayout) rootView;

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.serviceInfoTv;
      TextView serviceInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfoTv == null) {
        break missingId;
      }

      id = R.id.serviceTitleTv;
      TextView serviceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleTv == null) {
        break missingId;
      }

      return new LiveSdkUserRecommendServiceViewBinding((BLConstraintLayout) rootView, buyLy,
          closeIv, container, numTv, priceTv, serviceInfoTv, serviceTitleTv);
    }
    // Example: with numTv absent, id still holds R.id.numTv, getResourceName gives its
    // package:type/entry name, and the NullPointerException message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
