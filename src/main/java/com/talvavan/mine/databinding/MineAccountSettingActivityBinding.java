/*
 * Binds the account settings layout. The inflate overloads inflate that layout and pass its root
 * to bind. bind finds each of the seven child views by ID in declaration order and stops at the
 * first one missing. The returned object exposes those views as non-null public fields, with
 * getRoot returning the ConstraintLayout.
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
import com.noober.background.view.BLView;

public final class MineAccountSettingActivityBinding implements ViewBinding {
  /**
   * The root view is kept typed as ConstraintLayout, which matches the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLView bgLogin;

  @NonNull
  public final BLView bgOther;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvLoginAccount;

  @NonNull
  public final TextView tvLoginAccountTitle;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUpLog;

  /**
   * Only bind calls this private constructor, after every argument has been checked as non-null.
   */
  private MineAccountSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLView bgLogin, @NonNull BLView bgOther, @NonNull View titleBar,
      @NonNull TextView tvLoginAccount, @NonNull TextView tvLoginAccountTitle,
      @NonNull TextView tvLogout, @NonNull TextView tvUpLog) {
    this.rootView = rootView;
    this.bgLogin = bgLogin;
    this.bgOther = bgOther;
    this.titleBar = titleBar;
    this.tvLoginAccount = tvLoginAccount;
    this.tvLoginAccountTitle = tvLoginAccountTitle;
    this.tvLogout = tvLogout;
    this.tvUpLog = tvUpLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAccountSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating without a parent. The caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAccountSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so the parent only supplies layout params and
    // attaching is handled in the next step.
    View root = inflater.inflate(R.layout.mine_account_setting_activity, parent, false);
    if (attachToParent) {
      // parent must not be null here. Passing true with a null parent throws a
      // NullPointerException on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAccountSettingActivityBinding bind(@NonNull View rootView) {
    // This variable is updated before each lookup so that the error message names whichever view
    // was not found.
    int id;
    missingId: {
      // The two BLView backgrounds are looked up first. A missing bgLogin ends the search at once,
      // and none of the later views are checked.
      id = R.id.bgLogin;
      BLView bgLogin = ViewBindings.findChildViewById(rootView, id);
      if (bgLogin == null) {
        break missingId;
      }

      id = R.id.bgOther;
      BLView bgOther = ViewBindings.findChildViewById(rootView, id);
      if (bgOther == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvLoginAccount;
      TextView tvLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccount == null) {
        break missingId;
      }

      id = R.id.tvLoginAccountTitle;
      TextView tvLoginAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvUpLog;
      TextView tvUpLog = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLog == null) {
        break missingId;
      }

      // The constructor is reached only when all seven lookups succeed. The root cast fails if the
      // layout's root is not a ConstraintLayout.
      return new MineAccountSettingActivityBinding((ConstraintLayout) rootView, bgLogin, bgOther,
          titleBar, tvLoginAccount, tvLoginAccountTitle, tvLogout, tvUpLog);
    }
    // Reached only through a break, when id names the missing view. The message then carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
