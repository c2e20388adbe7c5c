/*
 * Binds the mine_course_item layout. Its LinearLayout root also serves as the content field,
 * alongside a ConstraintLayout title area, three text views and a RecyclerView. Inflation always
 * ends in bind, which fills every field or throws with the first missing ID, so a returned binding
 * never holds nulls.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and content are interchangeable.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView homeMore;

  @NonNull
  public final TextView homeTvMainTitle;

  @NonNull
  public final TextView homeTvSubtitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout title;

  private MineCourseItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView homeMore, @NonNull TextView homeTvMainTitle,
      @NonNull TextView homeTvSubtitle, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout title) {
    this.rootView = rootView;
    this.content = content;
    this.homeMore = homeMore;
    this.homeTvMainTitle = homeTvMainTitle;
    this.homeTvSubtitle = homeTvSubtitle;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root that bind casts is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.mine_course_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineCourseItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // content is the root itself, so it is taken by casting rather than by a child lookup, and
      // it needs no null check. The cast runs before any lookup, so a root that is not a
      // LinearLayout throws ClassCastException even if children are also missing.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.home_more;
      TextView homeMore = ViewBindings.findChildViewById(rootView, id);
      if (homeMore == null) {
        break missingId;
      }

      id = R.id.home_tv_main_title;
      TextView homeTvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTvMainTitle == null) {
        break missingId;
      }

      id = R.id.home_tv_subtitle;
      TextView homeTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTvSubtitle == null) {
        break missingId;
      }

      // The field recyclerView is bound from the all-lowercase ID recyclerview.
      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // title is checked last: if both home_more and title are absent, id holds R.id.home_more at
      // the break, and the message names that ID.
      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five child lookups succeeded; rootView is passed twice, as both
      // root and content.
      return new MineCourseItemBinding((LinearLayout) rootView, content, homeMore, homeTvMainTitle,
          homeTvSubtitle, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
