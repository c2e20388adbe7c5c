/*
 * Binds the three text views of a title row built from mine_store_create_service_title_item:
 * tv_char, tv_tip and tv_title. inflate creates the row and hands its root to bind. bind looks the
 * views up in that order and stops at the first absent one, throwing NullPointerException with its
 * resource name. Otherwise it returns a binding whose fields are all non-null.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineStoreCreateServiceTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private MineStoreCreateServiceTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChar, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvChar = tvChar;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineStoreCreateServiceTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineStoreCreateServiceTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps root as the row itself. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.mine_store_create_service_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineStoreCreateServiceTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on any null lookup skips the constructor and leads to the
    // exception below, carrying the id that was assigned last.
    missingId: {
      id = R.id.tv_char;
      TextView tvChar = ViewBindings.findChildViewById(rootView, id);
      if (tvChar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout for this cast to succeed.
      return new MineStoreCreateServiceTitleItemBinding((LinearLayout) rootView, tvChar, tvTip,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
