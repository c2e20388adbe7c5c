/*
 * Binds the base_banner_item_sub_item layout, a FrameLayout root wrapping a single RCImageView, to
 * a typed field. Inflation routes through bind, which returns a binding only when that child is
 * found.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.talvavan.lingjidashi.base.R;

public final class BaseBannerItemSubItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RCImageView content;

  private BaseBannerItemSubItemBinding(@NonNull FrameLayout root, @NonNull RCImageView content) {
    this.root = root;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BaseBannerItemSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBannerItemSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so layout params come from it, then attaches only when asked; a null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.base_banner_item_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBannerItemSubItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.content;
      // The search covers rootView's children and their descendants, not rootView itself, so a
      // root carrying the content ID would not satisfy this lookup.
      RCImageView content = ViewBindings.findChildViewById(rootView, id);
      // When content is absent, id still holds R.id.content, and the exception message names that
      // resource.
      if (content == null) {
        break missingId;
      }

      return new BaseBannerItemSubItemBinding((FrameLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
