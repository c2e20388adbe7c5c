/*
 * Binds mine_priority_obtain_advice_layout: a ConstraintLayout root holding two TextViews and a
 * ToggleButton. inflate passes the new tree to bind. bind checks advice_introduce,
 * priority_obtain_advice_switch and priority_obtain_advice_title in that order and throws a
 * NullPointerException for the first missing id.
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

public final class MinePriorityObtainAdviceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adviceIntroduce;

  /**
   * The field names drop the priority_ prefix of the ids they are bound from.
   */
  @NonNull
  public final ToggleButton obtainAdviceSwitch;

  @NonNull
  public final TextView obtainAdviceTitle;

  private MinePriorityObtainAdviceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adviceIntroduce, @NonNull ToggleButton obtainAdviceSwitch,
      @NonNull TextView obtainAdviceTitle) {
    this.rootView = rootView;
    this.adviceIntroduce = adviceIntroduce;
    this.obtainAdviceSwitch = obtainAdviceSwitch;
    this.obtainAdviceTitle = obtainAdviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePriorityObtainAdviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePriorityObtainAdviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it. The
    // inflate call itself never attaches.
    View root = inflater.inflate(R.layout.mine_priority_obtain_advice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePriorityObtainAdviceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.advice_introduce;
      TextView adviceIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (adviceIntroduce == null) {
        break missingId;
      }

      id = R.id.priority_obtain_advice_switch;
      // This ToggleButton is the one imported from com.talvavan.teacherbase.util, not the
      // android.widget one. A view with this id of any other type throws ClassCastException here.
      ToggleButton obtainAdviceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (obtainAdviceSwitch == null) {
        break missingId;
      }

      id = R.id.priority_obtain_advice_title;
      TextView obtainAdviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (obtainAdviceTitle == null) {
        break missingId;
      }

      // Reaching this point means all three lookups returned views. The ConstraintLayout cast is
      // the only remaining way for bind to fail.
      return new MinePriorityObtainAdviceLayoutBinding((ConstraintLayout) rootView, adviceIntroduce,
          obtainAdviceSwitch, obtainAdviceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
