/*
 * Holds typed references to the eight child views of the mine_article_item layout. The inflate
 * methods build the tree and hand its root to bind, and bind can also be called on a tree created
 * elsewhere. bind looks up avatar, comment, content, date, name, share, title and
 * topic_post_item_titlebar in that order. It throws NullPointerException naming the first id not
 * found, and otherwise stores the views in final fields beneath the LinearLayout root that getRoot
 * returns.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

/**
 * Objects of this class hold references to the views in mine_article_item.xml.
 */
public final class MineArticleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.avatar. The text fields after it come from comment, content, date, name, share
   * and title, each with a Text suffix added to the field name.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView titleText;

  /**
   * Bound from R.id.topic_post_item_titlebar. The lookup's result is cast to ConstraintLayout on
   * assignment, so a view of another class under that id throws ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Private. Only bind creates instances, after every lookup has returned a view.
   */
  private MineArticleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView commentText, @NonNull TextView contentText, @NonNull TextView dateText,
      @NonNull TextView nameText, @NonNull TextView shareText, @NonNull TextView titleText,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentText = commentText;
    this.contentText = contentText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.shareText = shareText;
    this.titleText = titleText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from the inflater, so its layout_width and
    // layout_height apply only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, which bind
    // expects, instead of the parent.
    View root = inflater.inflate(R.layout.mine_article_item, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineArticleItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Example: with avatar, comment and content present but date absent, the break leaves id as
    // R.id.date, and name, share, title and the title bar are never looked up.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.share;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topic_post_item_titlebar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new MineArticleItemBinding((LinearLayout) rootView, avatar, commentText, contentText,
          dateText, nameText, shareText, titleText, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
