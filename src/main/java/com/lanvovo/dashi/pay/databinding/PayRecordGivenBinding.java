/*
 * Holds typed references to the views of the pay_record_given layout, obtained either by inflating
 * that layout or by binding a view that is already inflated. Both inflate overloads end in bind.
 * bind casts the root to LinearLayout and looks up eight child views by id. It then either builds
 * the binding or throws with the resource name of the first id not found. The one-argument inflate
 * passes a null parent and no attach, so the root gets no layout parameters from a parent.
 */
package com.lanvovo.dashi.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.pay.R;

/**
 * Instances come only from bind, since the constructor is private, and every public field is final
 * and non-null once bind returns.
 */
public final class PayRecordGivenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView ingotGetText;

  @NonNull
  public final TextView ingotValue;

  @NonNull
  public final TextView ingotValueLeft;

  @NonNull
  public final LinearLayout recordGivenLeft;

  @NonNull
  public final ConstraintLayout recordGivenRight;

  @NonNull
  public final ImageView recordGivenType;

  @NonNull
  public final TextView valuableIngotTitle;

  @NonNull
  public final TextView valuableTime;

  private PayRecordGivenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView ingotGetText, @NonNull TextView ingotValue, @NonNull TextView ingotValueLeft,
      @NonNull LinearLayout recordGivenLeft, @NonNull ConstraintLayout recordGivenRight,
      @NonNull ImageView recordGivenType, @NonNull TextView valuableIngotTitle,
      @NonNull TextView valuableTime) {
    this.rootView = rootView;
    this.container = container;
    this.ingotGetText = ingotGetText;
    this.ingotValue = ingotValue;
    this.ingotValueLeft = ingotValueLeft;
    this.recordGivenLeft = recordGivenLeft;
    this.recordGivenRight = recordGivenRight;
    this.recordGivenType = recordGivenType;
    this.valuableIngotTitle = valuableIngotTitle;
    this.valuableTime = valuableTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRecordGivenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayRecordGivenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so the root gets that parent's layout parameters, but never
    // attaches there. Attaching happens below through addView, only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.pay_record_given, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRecordGivenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup if the given root is not a
      // LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ingot_get_text;
      // Each lookup sets id first, so after a break, id names exactly the missing view. The order
      // of these lookups decides which name is reported when several views are missing.
      TextView ingotGetText = ViewBindings.findChildViewById(rootView, id);
      if (ingotGetText == null) {
        break missingId;
      }

      id = R.id.ingot_value;
      TextView ingotValue = ViewBindings.findChildViewById(rootView, id);
      if (ingotValue == null) {
        break missingId;
      }

      id = R.id.ingot_value_left;
      TextView ingotValueLeft = ViewBindings.findChildViewById(rootView, id);
      if (ingotValueLeft == null) {
        break missingId;
      }

      id = R.id.record_given_left;
      LinearLayout recordGivenLeft = ViewBindings.findChildViewById(rootView, id);
      if (recordGivenLeft == null) {
        break missingId;
      }

      id = R.id.record_given_right;
      ConstraintLayout recordGivenRight = ViewBindings.findChildViewById(rootView, id);
      if (recordGivenRight == null) {
        break missingId;
      }

      id = R.id.record_given_type;
      ImageView recordGivenType = ViewBindings.findChildViewById(rootView, id);
      if (recordGivenType == null) {
        break missingId;
      }

      id = R.id.valuable_ingot_title;
      TextView valuableIngotTitle = ViewBindings.findChildViewById(rootView, id);
      if (valuableIngotTitle == null) {
        break missingId;
      }

      id = R.id.valuable_time;
      TextView valuableTime = ViewBindings.findChildViewById(rootView, id);
      if (valuableTime == null) {
        break missingId;
      }

      return new PayRecordGivenBinding((LinearLayout) rootView, container, ingotGetText,
          ingotValue, ingotValueLeft, recordGivenLeft, recordGivenRight, recordGivenType,
          valuableIngotTitle, valuableTime);
    }
    // Example: if only valuable_time is missing, every earlier lookup passes, id holds
    // R.id.valuable_time, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
