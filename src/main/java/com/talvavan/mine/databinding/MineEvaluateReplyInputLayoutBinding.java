/*
 * Binds a reply input bar: an EditText and a send label under a ConstraintLayout root. Both views
 * must be present, otherwise bind throws naming the first one it could not find.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

/**
 * View binding for the <code>mine_evaluate_reply_input_layout</code> layout.
 */
public final class MineEvaluateReplyInputLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named inputField but bound from R.id.input; sendView likewise comes from R.id.send.
   */
  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView sendView;

  private MineEvaluateReplyInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputField, @NonNull TextView sendView) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.sendView = sendView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineEvaluateReplyInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's own layout_width and layout_height
    // are ignored at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineEvaluateReplyInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_evaluate_reply_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineEvaluateReplyInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // input is looked up before send, so if both are absent the message names input.
      id = R.id.input;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.send;
      TextView sendView = ViewBindings.findChildViewById(rootView, id);
      if (sendView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException after both lookups succeed.
      return new MineEvaluateReplyInputLayoutBinding((ConstraintLayout) rootView, inputField,
          sendView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
