/*
 * Binds the teacher info banner item layout, a ConstraintLayout root, to its single LingjiBanner
 * child. Both inflate overloads end in bind. bind finds the banner by id and throws
 * NullPointerException with the id's resource name if it is absent. It then casts the root and
 * builds the binding.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.talvavan.teacherbase.view.banner.LingjiBanner;

public final class MineTeacherInfoBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field name and layout id differ: this view is found through R.id.banner_view.
   */
  @NonNull
  public final LingjiBanner banner;

  private MineTeacherInfoBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LingjiBanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTeacherInfoBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTeacherInfoBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a true attachToParent needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.mine_teacher_info_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTeacherInfoBannerItemBinding bind(@NonNull View rootView) {
    // Reports the resource name of the missing child view.
    int id;
    missingId: {
      // Because the id is banner_view, a missing banner produces a message ending in
      // ":id/banner_view", not in the field name.
      id = R.id.banner_view;
      LingjiBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Cast runs only after the banner is found; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new MineTeacherInfoBannerItemBinding((ConstraintLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
