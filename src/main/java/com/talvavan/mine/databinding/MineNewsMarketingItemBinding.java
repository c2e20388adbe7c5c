/*
 * Binds one marketing list row: a ConstraintLayout root with four TextViews found by their tv_
 * IDs. Both inflate overloads build the row from R.layout.mine_news_marketing_item without
 * attaching it during inflation, add it to the parent only on request, and then call bind. bind
 * checks the four IDs in order and returns a binding only when all are present. Otherwise it
 * reports the first missing one by resource name.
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

public final class MineNewsMarketingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messaging;

  @NonNull
  public final TextView peopleNum;

  @NonNull
  public final TextView recommendServiceDesc;

  @NonNull
  public final TextView recommendServiceTitle;

  /**
   * The parameter order matches the lookup order in bind. Callers cannot invoke this directly, so
   * no field can be null.
   */
  private MineNewsMarketingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messaging, @NonNull TextView peopleNum,
      @NonNull TextView recommendServiceDesc, @NonNull TextView recommendServiceTitle) {
    this.rootView = rootView;
    this.messaging = messaging;
    this.peopleNum = peopleNum;
    this.recommendServiceDesc = recommendServiceDesc;
    this.recommendServiceTitle = recommendServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineNewsMarketingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a row with no parent and no layout params. It suits cases where the caller sets params
    // or attaches the row later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineNewsMarketingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching makes the inflater return the row root,
    // which bind needs. It also lets the parent's layout params apply to the row.
    View root = inflater.inflate(R.layout.mine_news_marketing_item, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineNewsMarketingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id at the view that failed. For example, a
      // missing tv_people_num leaves id at R.id.tv_people_num.
      id = R.id.tv_messaging;
      TextView messaging = ViewBindings.findChildViewById(rootView, id);
      if (messaging == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView peopleNum = ViewBindings.findChildViewById(rootView, id);
      if (peopleNum == null) {
        break missingId;
      }

      id = R.id.tv_recommend_service_desc;
      TextView recommendServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (recommendServiceDesc == null) {
        break missingId;
      }

      id = R.id.tv_recommend_service_title;
      TextView recommendServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendServiceTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root class surfaces as
      // ClassCastException rather than as a missing-view error.
      return new MineNewsMarketingItemBinding((ConstraintLayout) rootView, messaging, peopleNum,
          recommendServiceDesc, recommendServiceTitle);
    }
    // The ID that broke out of the block is turned into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
