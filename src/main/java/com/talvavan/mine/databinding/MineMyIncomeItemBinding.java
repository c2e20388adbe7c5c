/*
 * Binds the mine_my_income_item layout, whose ConstraintLayout root holds seven TextViews. inflate
 * builds the tree and passes it to bind, which resolves each id in turn and throws on the first
 * one missing. Callers can also pass an already inflated view to bind directly, for example when
 * reusing a row. The fields are public and final, so they are read without getters but cannot be
 * reassigned.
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

public final class MineMyIncomeItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the cast in bind ties it to a ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerObtain;

  @NonNull
  public final TextView answerObtainMoney;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView rewardLevelObtain;

  @NonNull
  public final TextView rewardLevelObtainMoney;

  @NonNull
  public final TextView starLevelObtain;

  @NonNull
  public final TextView starLevelObtainMoney;

  private MineMyIncomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerObtain, @NonNull TextView answerObtainMoney, @NonNull TextView date,
      @NonNull TextView rewardLevelObtain, @NonNull TextView rewardLevelObtainMoney,
      @NonNull TextView starLevelObtain, @NonNull TextView starLevelObtainMoney) {
    this.rootView = rootView;
    this.answerObtain = answerObtain;
    this.answerObtainMoney = answerObtainMoney;
    this.date = date;
    this.rewardLevelObtain = rewardLevelObtain;
    this.rewardLevelObtainMoney = rewardLevelObtainMoney;
    this.starLevelObtain = starLevelObtain;
    this.starLevelObtainMoney = starLevelObtainMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMyIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMyIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Passing false keeps the inflater from
    // attaching the view and makes it return the row root, which bind needs.
    View root = inflater.inflate(R.layout.mine_my_income_item, parent, false);
    // Adds the row to the parent by hand when requested; a null parent with this flag set throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMyIncomeItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out of the labeled block skips the return and lands on the throw below, with id
    // naming the lookup that failed. Example: if answer_obtain and answer_obtain_money are found
    // but date is not, the third check breaks and the message names R.id.date.
    missingId: {
      id = R.id.answer_obtain;
      TextView answerObtain = ViewBindings.findChildViewById(rootView, id);
      if (answerObtain == null) {
        break missingId;
      }

      id = R.id.answer_obtain_money;
      TextView answerObtainMoney = ViewBindings.findChildViewById(rootView, id);
      if (answerObtainMoney == null) {
        break missingId;
      }

      // The resource id is shared app-wide, but the lookup only searches below rootView, so only a
      // view named date inside this layout can match.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.reward_level_obtain;
      TextView rewardLevelObtain = ViewBindings.findChildViewById(rootView, id);
      if (rewardLevelObtain == null) {
        break missingId;
      }

      id = R.id.reward_level_obtain_money;
      TextView rewardLevelObtainMoney = ViewBindings.findChildViewById(rootView, id);
      if (rewardLevelObtainMoney == null) {
        break missingId;
      }

      id = R.id.star_level_obtain;
      TextView starLevelObtain = ViewBindings.findChildViewById(rootView, id);
      if (starLevelObtain == null) {
        break missingId;
      }

      id = R.id.star_level_obtain_money;
      TextView starLevelObtainMoney = ViewBindings.findChildViewById(rootView, id);
      if (starLevelObtainMoney == null) {
        break missingId;
      }

      // All seven checks have passed here, so every field receives a non-null view.
      return new MineMyIncomeItemBinding((ConstraintLayout) rootView, answerObtain,
          answerObtainMoney, date, rewardLevelObtain, rewardLevelObtainMoney, starLevelObtain,
          starLevelObtainMoney);
    }
    // id still holds the failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
