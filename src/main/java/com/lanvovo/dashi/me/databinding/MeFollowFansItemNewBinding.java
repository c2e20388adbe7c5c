/*
 * Binds the views of the me_follow_fans_item_new row layout to final fields: a ConstraintLayout
 * root and six children, among them a call price text. inflate builds the layout and passes it to
 * bind, which resolves each child by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.lanvovo.dashi.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.me.R;

public final class MeFollowFansItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callPrice;

  @NonNull
  public final TextView meFollowStatus;

  @NonNull
  public final ImageView meUserAvatar;

  @NonNull
  public final TextView meUserExtend;

  @NonNull
  public final TextView meUserName;

  @NonNull
  public final TextView meUserTitle;

  private MeFollowFansItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView callPrice, @NonNull TextView meFollowStatus,
      @NonNull ImageView meUserAvatar, @NonNull TextView meUserExtend,
      @NonNull TextView meUserName, @NonNull TextView meUserTitle) {
    this.rootView = rootView;
    this.callPrice = callPrice;
    this.meFollowStatus = meFollowStatus;
    this.meUserAvatar = meUserAvatar;
    this.meUserExtend = meUserExtend;
    this.meUserName = meUserName;
    this.meUserTitle = meUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeFollowFansItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeFollowFansItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to resolve layout params; attaching is done by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.me_follow_fans_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeFollowFansItemNewBinding bind(@NonNull View rootView) {
    // id tracks the view currently being looked up, so a break out of the labelled block leaves it
    // at the id that failed.
    int id;
    missingId: {
      id = R.id.call_price;
      TextView callPrice = ViewBindings.findChildViewById(rootView, id);
      if (callPrice == null) {
        break missingId;
      }

      id = R.id.me_follow_status;
      TextView meFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (meFollowStatus == null) {
        break missingId;
      }

      id = R.id.me_user_avatar;
      ImageView meUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (meUserAvatar == null) {
        break missingId;
      }

      id = R.id.me_user_extend;
      TextView meUserExtend = ViewBindings.findChildViewById(rootView, id);
      if (meUserExtend == null) {
        break missingId;
      }

      id = R.id.me_user_name;
      TextView meUserName = ViewBindings.findChildViewById(rootView, id);
      if (meUserName == null) {
        break missingId;
      }

      id = R.id.me_user_title;
      TextView meUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (meUserTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found, so a root of
      // another type fails here with ClassCastException.
      return new MeFollowFansItemNewBinding((ConstraintLayout) rootView, callPrice, meFollowStatus,
          meUserAvatar, meUserExtend, meUserName, meUserTitle);
    }
    // Reached only through a break; the numeric id is turned back into its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
