/*
 * Holds the views of the base_search_bar layout: a back ImageView, a search TextView, an EditText
 * for the query and a clear-input ImageView, all under a LinearLayout root. inflate turns the
 * layout into a tree and passes it to bind. bind finds the four children by id in a fixed order,
 * then either wraps them or throws naming the first one it could not find. The fields are final
 * and are set only through bind, so an instance always has all four views.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.R;

public final class BaseSearchBarBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view searched for every child id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baseSearchBack;

  @NonNull
  public final TextView baseSearchSearch;

  @NonNull
  public final EditText baseSearchText;

  @NonNull
  public final ImageView clearInput;

  private BaseSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView baseSearchBack, @NonNull TextView baseSearchSearch,
      @NonNull EditText baseSearchText, @NonNull ImageView clearInput) {
    this.rootView = rootView;
    this.baseSearchBack = baseSearchBack;
    this.baseSearchSearch = baseSearchSearch;
    this.baseSearchText = baseSearchText;
    this.clearInput = clearInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the search bar root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.base_search_bar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // A failing bind leaves the root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static BaseSearchBarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Order of checks: back, search, text, clear. If both search and clear are missing, for
      // example, only base_search_search is named.
      id = R.id.base_search_back;
      ImageView baseSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (baseSearchBack == null) {
        break missingId;
      }

      id = R.id.base_search_search;
      TextView baseSearchSearch = ViewBindings.findChildViewById(rootView, id);
      if (baseSearchSearch == null) {
        break missingId;
      }

      id = R.id.base_search_text;
      // The result is typed as EditText, so the view under base_search_text must be an EditText or
      // a subclass.
      EditText baseSearchText = ViewBindings.findChildViewById(rootView, id);
      if (baseSearchText == null) {
        break missingId;
      }

      id = R.id.clear_input;
      ImageView clearInput = ViewBindings.findChildViewById(rootView, id);
      if (clearInput == null) {
        break missingId;
      }

      // Reached once all four children exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new BaseSearchBarBinding((LinearLayout) rootView, baseSearchBack, baseSearchSearch,
          baseSearchText, clearInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The first missing id appears in the message by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
