/*
 * Holds the nine required children of the mine_marketing_effect_item layout under a
 * ConstraintLayout root: three divider views and six text views. inflate builds the row and passes
 * it to bind. bind can also be called directly on an existing row view. Lookups run in a fixed
 * order, and the first absent id stops the whole binding, so an instance is only returned when all
 * nine views were found.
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

public final class MineMarketingEffectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * The text view fields are bound from ids with a tv_ prefix, for example publishTime from
   * tv_publish_time and status from tv_status.
   */
  @NonNull
  public final TextView publishTime;

  @NonNull
  public final TextView readCount;

  @NonNull
  public final TextView replyCount;

  @NonNull
  public final TextView sendCount;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private MineMarketingEffectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView publishTime, @NonNull TextView readCount, @NonNull TextView replyCount,
      @NonNull TextView sendCount, @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.publishTime = publishTime;
    this.readCount = readCount;
    this.replyCount = replyCount;
    this.sendCount = sendCount;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMarketingEffectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMarketingEffectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards makes bind receive the row
    // itself. Inflating with attachment would return the parent instead.
    View root = inflater.inflate(R.layout.mine_marketing_effect_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMarketingEffectItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Each id is searched among rootView's children. The order only decides which missing id is
      // named: if both divider2 and tv_title are absent, the message names divider2.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView publishTime = ViewBindings.findChildViewById(rootView, id);
      if (publishTime == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView readCount = ViewBindings.findChildViewById(rootView, id);
      if (readCount == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView replyCount = ViewBindings.findChildViewById(rootView, id);
      if (replyCount == null) {
        break missingId;
      }

      id = R.id.tv_send_count;
      TextView sendCount = ViewBindings.findChildViewById(rootView, id);
      if (sendCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments are positional. Six of them are TextViews, so swapping two would still compile
      // but bind the wrong fields.
      return new MineMarketingEffectItemBinding((ConstraintLayout) rootView, divider, divider1,
          divider2, publishTime, readCount, replyCount, sendCount, status, title);
    }
    // Turns the numeric id into its full resource name, so the exception message names the layout
    // id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
