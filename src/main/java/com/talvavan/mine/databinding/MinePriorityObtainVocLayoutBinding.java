/*
 * Inflates the mine_priority_obtain_voc_layout resource and holds its ConstraintLayout root plus a
 * ToggleButton and three TextViews. inflate always delegates to bind. bind finds the four children
 * in order and constructs the binding only when none is missing, so each public field refers to a
 * found view.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.talvavan.teacherbase.util.ToggleButton;

public final class MinePriorityObtainVocLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The teacherbase.util ToggleButton, looked up first under R.id.priority_obtain_voc_switch.
   */
  @NonNull
  public final ToggleButton vocSwitch;

  @NonNull
  public final TextView vocTitle;

  /**
   * Comes from R.id.voc_limit_desc.
   */
  @NonNull
  public final TextView vocLimitDesc;

  @NonNull
  public final TextView vocPrice;

  private MinePriorityObtainVocLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleButton vocSwitch, @NonNull TextView vocTitle, @NonNull TextView vocLimitDesc,
      @NonNull TextView vocPrice) {
    this.rootView = rootView;
    this.vocSwitch = vocSwitch;
    this.vocTitle = vocTitle;
    this.vocLimitDesc = vocLimitDesc;
    this.vocPrice = vocPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePriorityObtainVocLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePriorityObtainVocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attachment is done separately through addView,
    // so the root is added once at most.
    View root = inflater.inflate(R.layout.mine_priority_obtain_voc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePriorityObtainVocLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The switch is checked first. If it is absent, the message names priority_obtain_voc_switch
    // even when the three text views exist, because the lookups after it never run.
    missingId: {
      id = R.id.priority_obtain_voc_switch;
      ToggleButton vocSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vocSwitch == null) {
        break missingId;
      }

      id = R.id.priority_obtain_voc_title;
      TextView vocTitle = ViewBindings.findChildViewById(rootView, id);
      if (vocTitle == null) {
        break missingId;
      }

      id = R.id.voc_limit_desc;
      TextView vocLimitDesc = ViewBindings.findChildViewById(rootView, id);
      if (vocLimitDesc == null) {
        break missingId;
      }

      id = R.id.voc_price;
      TextView vocPrice = ViewBindings.findChildViewById(rootView, id);
      if (vocPrice == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException after all
      // lookups succeed.
      return new MinePriorityObtainVocLayoutBinding((ConstraintLayout) rootView, vocSwitch,
          vocTitle, vocLimitDesc, vocPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
