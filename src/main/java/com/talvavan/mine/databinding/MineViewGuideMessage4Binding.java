/*
 * Wraps the mine_view_guide_message4 layout, a LinearLayout root with no child views exposed as
 * fields. Both inflate overloads end in bind, which rejects a null root and casts it. getRoot
 * hands that root back for adding to a screen.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvavan.mine.R;

public final class MineViewGuideMessage4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private MineViewGuideMessage4Binding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MineViewGuideMessage4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineViewGuideMessage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent shape the root's layout params.
    // The optional addView below is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.mine_view_guide_message4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineViewGuideMessage4Binding bind(@NonNull View rootView) {
    // A null root is rejected up front with a NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root of mine_view_guide_message4 must be a LinearLayout, or this cast throws.
    return new MineViewGuideMessage4Binding((LinearLayout) rootView);
  }
}
