/*
 * Binds the ucenter tcenter fragment layout, a FrameLayout root, to its StatusView child. Both
 * inflate overloads end in bind. bind finds the StatusView by id and fails with that id's name if
 * it is absent. The root is exposed both through getRoot and through the public rootLayout field,
 * which refer to the same object.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.talvavan.mine.R;

public final class MineUcenterTcenterFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StatusView baseStateContainer;

  /**
   * Same object as rootView; bind fills both from casts of the one root view.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private MineUcenterTcenterFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull StatusView baseStateContainer, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.baseStateContainer = baseStateContainer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineUcenterTcenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineUcenterTcenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching needs a non-null parent at addView.
    View root = inflater.inflate(R.layout.mine_ucenter_tcenter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineUcenterTcenterFragmentBinding bind(@NonNull View rootView) {
    // Reports the resource name of the missing child view.
    int id;
    missingId: {
      // The one required child; when it is missing, id still holds R.id.base_state_container and
      // the message ends in ":id/base_state_container".
      id = R.id.base_state_container;
      StatusView baseStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseStateContainer == null) {
        break missingId;
      }

      // The root serves as rootLayout without a lookup. The cast runs only after the StatusView is
      // found and throws ClassCastException for a non-FrameLayout root.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new MineUcenterTcenterFragmentBinding((FrameLayout) rootView, baseStateContainer,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
