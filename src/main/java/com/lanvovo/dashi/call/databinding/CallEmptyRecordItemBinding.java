/*
 * Binds the two text views of call_empty_record_item, teaRandom and teaRandomTitle, to final
 * fields on a LinearLayout root. Both inflate overloads call bind, which finds tea_random and then
 * tea_random_title and throws with the name of the first absent id.
 */
package com.lanvovo.dashi.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.call.R;

public final class CallEmptyRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView teaRandom;

  @NonNull
  public final TextView teaRandomTitle;

  private CallEmptyRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView teaRandom,
      @NonNull TextView teaRandomTitle) {
    this.rootView = rootView;
    this.teaRandom = teaRandom;
    this.teaRandomTitle = teaRandomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallEmptyRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false, which
    // leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallEmptyRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_empty_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallEmptyRecordItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tea_random;
      TextView teaRandom = rootView.findViewById(id);
      if (teaRandom == null) {
        break missingId;
      }

      // If tea_random was found but this view is absent, id now holds tea_random_title, and that
      // is the name the exception reports.
      id = R.id.tea_random_title;
      TextView teaRandomTitle = rootView.findViewById(id);
      if (teaRandomTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new CallEmptyRecordItemBinding((LinearLayout) rootView, teaRandom, teaRandomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
