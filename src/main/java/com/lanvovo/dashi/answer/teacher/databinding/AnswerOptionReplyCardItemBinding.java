/*
 * Binds the answer_option_reply_card_item layout, a LinearLayout root holding an avatar, a
 * container, a RecyclerView and a text view, to four non-null fields. Both inflate overloads end
 * in bind, which resolves the children in declaration order. bind throws on the first absent
 * child, so an instance exists only when all four were found.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerOptionReplyCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final LinearLayout llServerContainer;

  @NonNull
  public final RecyclerView optionRv;

  @NonNull
  public final TextView tvContent;

  private AnswerOptionReplyCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView avatar, @NonNull LinearLayout llServerContainer,
      @NonNull RecyclerView optionRv, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.llServerContainer = llServerContainer;
    this.optionRv = optionRv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerOptionReplyCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerOptionReplyCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, while attachment is left to the explicit
    // addView below; when attachToParent is true, parent cannot be null.
    View root = inflater.inflate(R.layout.answer_option_reply_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerOptionReplyCardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so the exception names whichever view broke out first; if
    // avatar and tv_content are both absent, only avatar is reported.
    missingId: {
      id = R.id.avatar;
      RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.llServerContainer;
      LinearLayout llServerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llServerContainer == null) {
        break missingId;
      }

      id = R.id.optionRv;
      RecyclerView optionRv = ViewBindings.findChildViewById(rootView, id);
      if (optionRv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout, or the cast throws
      // ClassCastException.
      return new AnswerOptionReplyCardItemBinding((LinearLayout) rootView, avatar,
          llServerContainer, optionRv, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
