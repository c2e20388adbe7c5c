/*
 * Wraps the search bar layout: bind resolves the ask button text, the search frame and the search
 * text under a LinearLayout root, in that order, and throws naming the first absent ID. inflate
 * builds the tree and delegates to bind.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.R;

/** 搜索栏布局 */
public final class BaseCommendSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** 提问按钮 */
  @NonNull
  public final TextView askQuestion;

  @NonNull
  public final FrameLayout searchLayout;

  /** 搜索文字 */
  @NonNull
  public final TextView searchText;

  private BaseCommendSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView askQuestion, @NonNull FrameLayout searchLayout,
      @NonNull TextView searchText) {
    this.rootView = rootView;
    this.askQuestion = askQuestion;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCommendSearchBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries the failed ID out of the block; e.g.
    // with ask_question and search_lay found but search_text absent, the message names
    // search_text.
    missingId: {
      id = R.id.ask_question;
      TextView askQuestion = ViewBindings.findChildViewById(rootView, id);
      if (askQuestion == null) {
        break missingId;
      }

      id = R.id.search_lay;
      FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the bound tree has another root
      // type.
      return new BaseCommendSearchBarBinding((LinearLayout) rootView, askQuestion, searchLayout,
          searchText);
    }
    // Only reached by break; the integer ID is converted to its resource name so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BaseCommendSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCommendSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but unattached, so the layout root, not the parent, is passed to
    // bind; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.base_commend_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
