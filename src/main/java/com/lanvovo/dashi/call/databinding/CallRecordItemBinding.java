/*
 * Binds one row of the call_record_item layout: a root ConstraintLayout plus child views found by
 * id, including two BLTextView labels. Both inflate methods create the tree and hand it to bind.
 * bind can also wrap a row view that already exists. bind checks each id in declaration order and
 * throws naming the first absent one; otherwise it passes everything to the private constructor.
 * getRoot returns the root the fields were looked up from.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;
import com.noober.background.view.BLTextView;

public final class CallRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView callAction;

  @NonNull
  public final TextView callCost;

  @NonNull
  public final TextView callDate;

  @NonNull
  public final TextView callStatus;

  /**
   * Filled by bind from the view whose id is call_time_lengh. The field and the id must stay
   * paired if either is renamed.
   */
  @NonNull
  public final TextView callTimeLength;

  /**
   * Typed as plain View, so any view class with the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Field name differs from the id: bind fills nameText from the view whose id is name.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView online;

  /**
   * Declared as a plain TextView, while tvEvaluate and tvPayStatus are BLTextView. Each field's
   * class must match the layout element, or the cast in bind fails.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final BLTextView tvEvaluate;

  @NonNull
  public final BLTextView tvPayStatus;

  private CallRecordItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView avatar,
      @NonNull TextView callAction, @NonNull TextView callCost, @NonNull TextView callDate,
      @NonNull TextView callStatus, @NonNull TextView callTimeLength, @NonNull View line,
      @NonNull TextView nameText, @NonNull ImageView online, @NonNull TextView tvDelete,
      @NonNull BLTextView tvEvaluate, @NonNull BLTextView tvPayStatus) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.callAction = callAction;
    this.callCost = callCost;
    this.callDate = callDate;
    this.callStatus = callStatus;
    this.callTimeLength = callTimeLength;
    this.line = line;
    this.nameText = nameText;
    this.online = online;
    this.tvDelete = tvDelete;
    this.tvEvaluate = tvEvaluate;
    this.tvPayStatus = tvPayStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CallRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes get no container to apply to, and the row
    // stays detached until the caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The add below is conditional, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.call_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      // The result of each lookup is cast by assignment to the declared class. A view with the
      // right id but a different class throws ClassCastException rather than the missing-id
      // exception.
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.call_action;
      TextView callAction = rootView.findViewById(id);
      if (callAction == null) {
        break missingId;
      }

      id = R.id.call_cost;
      TextView callCost = rootView.findViewById(id);
      if (callCost == null) {
        break missingId;
      }

      id = R.id.call_date;
      TextView callDate = rootView.findViewById(id);
      if (callDate == null) {
        break missingId;
      }

      id = R.id.call_status;
      TextView callStatus = rootView.findViewById(id);
      if (callStatus == null) {
        break missingId;
      }

      id = R.id.call_time_lengh;
      TextView callTimeLength = rootView.findViewById(id);
      if (callTimeLength == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.online;
      ImageView online = rootView.findViewById(id);
      if (online == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      BLTextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      BLTextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded, so a root of
      // another class fails here with ClassCastException.
      return new CallRecordItemBinding((ConstraintLayout) rootView, avatar, callAction, callCost,
          callDate, callStatus, callTimeLength, line, nameText, online, tvDelete, tvEvaluate,
          tvPayStatus);
    }
    // Converts the failing numeric id into its resource name for the message. For example, if
    // tv_delete and tv_pay_status were both absent, only tv_delete is reported, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
