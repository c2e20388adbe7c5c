/*
 * Binds a question row layout: a nested divider layout and two text views under a ConstraintLayout
 * root. inflate builds the tree and hands its root to bind. bind first finds the divider's root
 * view and wraps it in its own BaseDividerSmallLayoutBinding. It then finds the two text views,
 * stopping at the first missing ID and throwing with its name.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.databinding.BaseDividerSmallLayoutBinding;

public final class LiveRoomServerItemQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * A binding for an included divider layout, not a view. Its own root and children are reached
   * through it.
   */
  @NonNull
  public final BaseDividerSmallLayoutBinding dividerBinding;

  @NonNull
  public final TextView goAskText;

  @NonNull
  public final TextView questionText;

  private LiveRoomServerItemQuestionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull BaseDividerSmallLayoutBinding dividerBinding, @NonNull TextView goAskText,
      @NonNull TextView questionText) {
    this.rootLayout = rootLayout;
    this.dividerBinding = dividerBinding;
    this.goAskText = goAskText;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LiveRoomServerItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomServerItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. attachToParent adds the root to parent afterwards, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.live_room_server_item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomServerItemQuestionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is set before each lookup, so a break reports the ID that was not found.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      // Runs before the text views are checked, so an error from the divider's own bind surfaces
      // first and is not reported through id.
      BaseDividerSmallLayoutBinding dividerBinding = BaseDividerSmallLayoutBinding.bind(divider);

      // The shopcart_pop_go_ask and shopcart_pop_question IDs fill goAskText and questionText.
      id = R.id.shopcart_pop_go_ask;
      TextView goAskText = rootView.findViewById(id);
      if (goAskText == null) {
        break missingId;
      }

      id = R.id.shopcart_pop_question;
      TextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new LiveRoomServerItemQuestionBinding((ConstraintLayout) rootView, dividerBinding,
          goAskText, questionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
