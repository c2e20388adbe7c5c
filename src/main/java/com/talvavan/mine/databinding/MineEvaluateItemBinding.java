/*
 * Maps the views of one evaluation row to typed fields: avatar, name, date, rating bar, source
 * tag, content and reply texts, reply and complain actions, complaint result and a topping-state
 * label, plus the guidelines and barrier that position them. A row comes from inflate or from bind
 * on an existing row root. bind checks all fifteen child ids in sequence and constructs the
 * binding only when every one is found. Otherwise it throws with the resource name of the first
 * missing id.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.talvavan.mine.R;
import com.noober.background.view.BLTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * View binding for the <code>mine_evaluate_item</code> layout.
 */
public final class MineEvaluateItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier and the three Guideline fields only constrain positions inside the
   * ConstraintLayout, yet bind still requires them, so deleting one from the layout breaks
   * binding.
   */
  @NonNull
  public final Barrier actionBarrier;

  /**
   * Typed as RCImageView, so the element under avatar must be that class or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RCImageView avatar;

  /**
   * complainAction, replyAction and tvToppingState are BLTextView, while the other text fields are
   * plain TextView.
   */
  @NonNull
  public final BLTextView complainAction;

  @NonNull
  public final TextView complainResult;

  /**
   * Named contentView but bound from R.id.content; likewise dateView, nameView and replyView come
   * from the ids date, name and reply.
   */
  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView replyView;

  @NonNull
  public final BLTextView replyAction;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final MaterialRatingBar scoreRatingBar;

  @NonNull
  public final TextView sourceTag;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Unlike the snake_case ids used elsewhere in this row, this field is bound from the camelCase
   * id tvToppingState.
   */
  @NonNull
  public final BLTextView tvToppingState;

  private MineEvaluateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier actionBarrier, @NonNull RCImageView avatar,
      @NonNull BLTextView complainAction, @NonNull TextView complainResult,
      @NonNull TextView contentView, @NonNull TextView dateView, @NonNull Guideline leftGuideline,
      @NonNull TextView nameView, @NonNull TextView replyView, @NonNull BLTextView replyAction,
      @NonNull Guideline rightGuideline, @NonNull MaterialRatingBar scoreRatingBar,
      @NonNull TextView sourceTag, @NonNull Guideline topGuideline,
      @NonNull BLTextView tvToppingState) {
    this.rootView = rootView;
    this.actionBarrier = actionBarrier;
    this.avatar = avatar;
    this.complainAction = complainAction;
    this.complainResult = complainResult;
    this.contentView = contentView;
    this.dateView = dateView;
    this.leftGuideline = leftGuideline;
    this.nameView = nameView;
    this.replyView = replyView;
    this.replyAction = replyAction;
    this.rightGuideline = rightGuideline;
    this.scoreRatingBar = scoreRatingBar;
    this.sourceTag = sourceTag;
    this.topGuideline = topGuideline;
    this.tvToppingState = tvToppingState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's own layout_width and layout_height, so
    // they take effect only once the row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but never attaches here; attaching, when
    // requested, is explicit, so bind always receives the row root itself.
    View root = inflater.inflate(R.layout.mine_evaluate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineEvaluateItemBinding bind(@NonNull View rootView) {
    int id;
    // Each check either continues or breaks to the throw, with id tracking the current lookup. For
    // example, a row layout lacking source_tag fails after twelve successful lookups, and the
    // message names source_tag.
    missingId: {
      id = R.id.action_barrier;
      Barrier actionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (actionBarrier == null) {
        break missingId;
      }

      id = R.id.avatar;
      RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.complain_action;
      BLTextView complainAction = ViewBindings.findChildViewById(rootView, id);
      if (complainAction == null) {
        break missingId;
      }

      id = R.id.complain_result;
      TextView complainResult = ViewBindings.findChildViewById(rootView, id);
      if (complainResult == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView replyView = ViewBindings.findChildViewById(rootView, id);
      if (replyView == null) {
        break missingId;
      }

      id = R.id.reply_action;
      BLTextView replyAction = ViewBindings.findChildViewById(rootView, id);
      if (replyAction == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.score_rating_bar;
      MaterialRatingBar scoreRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreRatingBar == null) {
        break missingId;
      }

      id = R.id.source_tag;
      TextView sourceTag = ViewBindings.findChildViewById(rootView, id);
      if (sourceTag == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvToppingState;
      BLTextView tvToppingState = ViewBindings.findChildViewById(rootView, id);
      if (tvToppingState == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout. Arguments must follow the
      // constructor's parameter order, and the many same-typed TextView and Guideline parameters
      // would accept a swap without a compile error.
      return new MineEvaluateItemBinding((ConstraintLayout) rootView, actionBarrier, avatar,
          complainAction, complainResult, contentView, dateView, leftGuideline, nameView, replyView,
          replyAction, rightGuideline, scoreRatingBar, sourceTag, topGuideline, tvToppingState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
