package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.talvavan.richeditor.TalvavanRichEditorWebView;

/**
 * Views of the mine_activity_public_article layout: a title EditText and a
 * TalvavanRichEditorWebView under a LinearLayout root.
 */
public final class MineActivityPublicArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final TalvavanRichEditorWebView webView;

  private MineActivityPublicArticleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtTitle, @NonNull TalvavanRichEditorWebView webView) {
    this.rootView = rootView;
    this.edtTitle = edtTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityPublicArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityPublicArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This does not attach, so the root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.mine_activity_public_article, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityPublicArticleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // A missing edt_title is reported before webView is looked up.
    missingId: {
      id = R.id.edt_title;
      EditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // The found view is cast to TalvavanRichEditorWebView by this assignment. A view with this id
      // of any other type throws ClassCastException here.
      TalvavanRichEditorWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new MineActivityPublicArticleBinding((LinearLayout) rootView, edtTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
