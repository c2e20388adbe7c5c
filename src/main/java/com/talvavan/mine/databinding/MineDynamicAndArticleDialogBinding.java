/*
 * Binds the mine_dynamic_and_article_dialog layout, a LinearLayout root with two parallel groups
 * of views. Each group, one for dynamic and one for article, has a title TextView, an icon
 * ImageView and a RelativeLayout. inflate creates the layout and defers to bind. bind resolves all
 * six children by id and returns a binding only when every one is present, so no public field is
 * null.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineDynamicAndArticleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final TextView dynamicTitle;

  @NonNull
  public final ImageView iconArticle;

  @NonNull
  public final ImageView iconDynamic;

  @NonNull
  public final RelativeLayout layArticle;

  @NonNull
  public final RelativeLayout layDynamic;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private MineDynamicAndArticleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleTitle, @NonNull TextView dynamicTitle,
      @NonNull ImageView iconArticle, @NonNull ImageView iconDynamic,
      @NonNull RelativeLayout layArticle, @NonNull RelativeLayout layDynamic) {
    this.rootView = rootView;
    this.articleTitle = articleTitle;
    this.dynamicTitle = dynamicTitle;
    this.iconArticle = iconArticle;
    this.iconDynamic = iconDynamic;
    this.layArticle = layArticle;
    this.layDynamic = layDynamic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDynamicAndArticleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent and takes no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDynamicAndArticleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the result. Passing true would return the parent,
    // which bind would then search instead.
    View root = inflater.inflate(R.layout.mine_dynamic_and_article_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDynamicAndArticleDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id, and the first null breaks out with id still set to
    // it. For example, a layout lacking both icon_article and lay_dynamic reports icon_article.
    missingId: {
      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.dynamic_title;
      TextView dynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTitle == null) {
        break missingId;
      }

      id = R.id.icon_article;
      ImageView iconArticle = ViewBindings.findChildViewById(rootView, id);
      if (iconArticle == null) {
        break missingId;
      }

      id = R.id.icon_dynamic;
      ImageView iconDynamic = ViewBindings.findChildViewById(rootView, id);
      if (iconDynamic == null) {
        break missingId;
      }

      id = R.id.lay_article;
      RelativeLayout layArticle = ViewBindings.findChildViewById(rootView, id);
      if (layArticle == null) {
        break missingId;
      }

      id = R.id.lay_dynamic;
      RelativeLayout layDynamic = ViewBindings.findChildViewById(rootView, id);
      if (layDynamic == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MineDynamicAndArticleDialogBinding((LinearLayout) rootView, articleTitle,
          dynamicTitle, iconArticle, iconDynamic, layArticle, layDynamic);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
