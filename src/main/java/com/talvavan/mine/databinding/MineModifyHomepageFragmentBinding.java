/*
 * Binds the mine_modify_homepage_fragment layout: two EditText fields and a RecyclerView under a
 * LinearLayout root. inflate builds the views and passes them to bind. bind finds each child by id
 * in a fixed order and refuses to return a binding with any reference missing. Callers read text
 * from the edit fields and set up the list through the public fields.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineModifyHomepageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id et_name_title.
   */
  @NonNull
  public final EditText nameTitle;

  /**
   * Bound from id et_sign.
   */
  @NonNull
  public final EditText sign;

  /**
   * Bound from id recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private MineModifyHomepageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText nameTitle, @NonNull EditText sign, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.nameTitle = nameTitle;
    this.sign = sign;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineModifyHomepageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineModifyHomepageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching happens below, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.mine_modify_homepage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineModifyHomepageFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order et_name_title, et_sign, recycler_view. If both edit fields are
      // absent, the message names et_name_title.
      id = R.id.et_name_title;
      EditText nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.et_sign;
      EditText sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new MineModifyHomepageFragmentBinding((LinearLayout) rootView, nameTitle, sign,
          recyclerView);
    }
    // The resource name of the failing id makes the NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
