/*
 * Inflates the mine_priority_obtain_online_layout resource and holds typed references to its
 * ConstraintLayout root and seven child views, one of them a ToggleButton. Both inflate overloads
 * end in bind, which looks up each child by id in a fixed order and only then calls the private
 * constructor. As a result, an instance exists only when every field refers to a found view.
 * Callers read the public fields after inflate or bind returns, and no lookup is repeated later.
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

public final class MinePriorityObtainOnlineLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mineTextview2;

  /**
   * Bound from R.id.mine_tv_close_online_limit, so searching the layout for the field name will
   * not find this view.
   */
  @NonNull
  public final TextView closeOnlineLimit;

  @NonNull
  public final TextView onlineIntroduce;

  /**
   * This ToggleButton is the project's own class from teacherbase.util, not the Android widget,
   * and bind expects that type at R.id.priority_obtain_online_switch.
   */
  @NonNull
  public final ToggleButton onlineSwitch;

  @NonNull
  public final TextView onlineTitle;

  @NonNull
  public final TextView missedCall;

  @NonNull
  public final TextView unAnswerBeforeSale;

  private MinePriorityObtainOnlineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mineTextview2, @NonNull TextView closeOnlineLimit,
      @NonNull TextView onlineIntroduce, @NonNull ToggleButton onlineSwitch,
      @NonNull TextView onlineTitle, @NonNull TextView missedCall,
      @NonNull TextView unAnswerBeforeSale) {
    this.rootView = rootView;
    this.mineTextview2 = mineTextview2;
    this.closeOnlineLimit = closeOnlineLimit;
    this.onlineIntroduce = onlineIntroduce;
    this.onlineSwitch = onlineSwitch;
    this.onlineTitle = onlineTitle;
    this.missedCall = missedCall;
    this.unAnswerBeforeSale = unAnswerBeforeSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePriorityObtainOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePriorityObtainOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The inflater
    // is told not to attach, and attaching happens through addView below when it is requested.
    View root = inflater.inflate(R.layout.mine_priority_obtain_online_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePriorityObtainOnlineLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. For example, if
    // the first three text views are found and priority_obtain_online_switch is absent, the
    // message names the switch id and the last three views are not searched.
    missingId: {
      id = R.id.mine_textview2;
      TextView mineTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (mineTextview2 == null) {
        break missingId;
      }

      id = R.id.mine_tv_close_online_limit;
      TextView closeOnlineLimit = ViewBindings.findChildViewById(rootView, id);
      if (closeOnlineLimit == null) {
        break missingId;
      }

      id = R.id.online_introduce;
      TextView onlineIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (onlineIntroduce == null) {
        break missingId;
      }

      id = R.id.priority_obtain_online_switch;
      ToggleButton onlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlineSwitch == null) {
        break missingId;
      }

      id = R.id.priority_obtain_online_title;
      TextView onlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlineTitle == null) {
        break missingId;
      }

      id = R.id.tv_missed_call;
      TextView missedCall = ViewBindings.findChildViewById(rootView, id);
      if (missedCall == null) {
        break missingId;
      }

      id = R.id.un_answer_before_sale;
      TextView unAnswerBeforeSale = ViewBindings.findChildViewById(rootView, id);
      if (unAnswerBeforeSale == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. getRoot
      // relies on this type.
      return new MinePriorityObtainOnlineLayoutBinding((ConstraintLayout) rootView, mineTextview2,
          closeOnlineLimit, onlineIntroduce, onlineSwitch, onlineTitle, missedCall,
          unAnswerBeforeSale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
