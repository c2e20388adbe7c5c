/*
 * Holds typed references to the views of the pk contribute list layout, whose root is a
 * LinearLayout. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * each required child by id and throws if one is absent, so a returned binding always has every
 * field set.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.noober.background.view.BLFrameLayout;

public final class LiveActivityPkContributeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLFrameLayout flContainer;

  @NonNull
  public final View outContainer;

  private LiveActivityPkContributeListBinding(@NonNull LinearLayout rootView,
      @NonNull BLFrameLayout flContainer, @NonNull View outContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.outContainer = outContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityPkContributeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityPkContributeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root is added by hand only when asked, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_activity_pk_contribute_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityPkContributeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first view that was not found.
    missingId: {
      id = R.id.fl_container;
      BLFrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.out_container;
      View outContainer = rootView.findViewById(id);
      if (outContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type would throw
      // ClassCastException here.
      return new LiveActivityPkContributeListBinding((LinearLayout) rootView, flContainer,
          outContainer);
    }
    // The missing id is turned into its full resource name for the exception message, so a missing
    // out_container names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
