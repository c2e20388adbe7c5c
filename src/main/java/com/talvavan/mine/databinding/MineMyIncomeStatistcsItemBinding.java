/*
 * Binds the mine_my_income_statistcs_item layout, a ConstraintLayout root holding five TextViews.
 * inflate creates the tree and passes it to bind. bind resolves each id below the root in order
 * and either returns a binding holding all five views or throws, naming the first id it could not
 * find.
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

public final class MineMyIncomeStatistcsItemBinding implements ViewBinding {
  /**
   * bind casts the tree root to ConstraintLayout, so a different root type in the layout fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notReceivedMoney;

  @NonNull
  public final TextView notReceivedMoneyTitle;

  @NonNull
  public final TextView settledMoney;

  @NonNull
  public final TextView settledMoneyTitle;

  @NonNull
  public final TextView tip;

  private MineMyIncomeStatistcsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notReceivedMoney, @NonNull TextView notReceivedMoneyTitle,
      @NonNull TextView settledMoney, @NonNull TextView settledMoneyTitle, @NonNull TextView tip) {
    this.rootView = rootView;
    this.notReceivedMoney = notReceivedMoney;
    this.notReceivedMoneyTitle = notReceivedMoneyTitle;
    this.settledMoney = settledMoney;
    this.settledMoneyTitle = settledMoneyTitle;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMyIncomeStatistcsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMyIncomeStatistcsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; leaving attachment to the flag below makes the
    // returned view the layout root.
    View root = inflater.inflate(R.layout.mine_my_income_statistcs_item, parent, false);
    // attachToParent true needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMyIncomeStatistcsItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is overwritten before each search, so it names the first missing view when a break exits.
    // Example: with not_received_money present and not_received_money_title absent, the second
    // check breaks and later lookups are skipped.
    missingId: {
      id = R.id.not_received_money;
      TextView notReceivedMoney = ViewBindings.findChildViewById(rootView, id);
      if (notReceivedMoney == null) {
        break missingId;
      }

      id = R.id.not_received_money_title;
      TextView notReceivedMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (notReceivedMoneyTitle == null) {
        break missingId;
      }

      id = R.id.settled_money;
      TextView settledMoney = ViewBindings.findChildViewById(rootView, id);
      if (settledMoney == null) {
        break missingId;
      }

      id = R.id.settled_money_title;
      TextView settledMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (settledMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // All five views are confirmed non-null here.
      return new MineMyIncomeStatistcsItemBinding((ConstraintLayout) rootView, notReceivedMoney,
          notReceivedMoneyTitle, settledMoney, settledMoneyTitle, tip);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
