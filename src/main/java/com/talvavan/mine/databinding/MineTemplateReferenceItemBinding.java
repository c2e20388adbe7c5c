/*
 * Binds the template reference item layout, a BLConstraintLayout root, to its two text views, the
 * template text and the use-now text. Both inflate overloads end in bind. bind finds tvTemplate,
 * then tvUseNow, and throws with the resource name of the first one missing. It then casts the
 * root to BLConstraintLayout and builds the binding.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.noober.background.view.BLConstraintLayout;

public final class MineTemplateReferenceItemBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout because bind casts the root to that class; getRoot returns it with
   * that type.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvUseNow;

  private MineTemplateReferenceItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull TextView tvTemplate, @NonNull TextView tvUseNow) {
    this.rootView = rootView;
    this.tvTemplate = tvTemplate;
    this.tvUseNow = tvUseNow;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTemplateReferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTemplateReferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.mine_template_reference_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTemplateReferenceItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so if tvTemplate is found but tvUseNow is not, id still holds
    // R.id.tvUseNow at the throw.
    missingId: {
      id = R.id.tvTemplate;
      TextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      id = R.id.tvUseNow;
      TextView tvUseNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNow == null) {
        break missingId;
      }

      // A root that is not a BLConstraintLayout fails this cast with ClassCastException, and only
      // after both text views were found.
      return new MineTemplateReferenceItemBinding((BLConstraintLayout) rootView, tvTemplate,
          tvUseNow);
    }
    // Turns the numeric id into its resource name, so the message shows a name such as
    // ":id/tvUseNow" rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
