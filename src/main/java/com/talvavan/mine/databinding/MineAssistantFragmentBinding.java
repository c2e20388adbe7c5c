/*
 * Binds the mine_assistant_fragment layout, whose root is a ConstraintLayout, to one StatusView
 * and two text views. inflate builds the tree and passes the root to bind. bind looks up
 * statusView, tv_status and tv_title in that order, throws naming the first one absent, and
 * otherwise returns an instance holding them in final fields.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.talvavan.mine.R;

/**
 * Objects of this class hold references to the views in mine_assistant_fragment.xml.
 */
public final class MineAssistantFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.statusView. statusText and titleText come from R.id.tv_status and
   * R.id.tv_title.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  private MineAssistantFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusView statusView, @NonNull TextView statusText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.statusView = statusView;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static MineAssistantFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAssistantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout's own root comes back for bind. Any attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.mine_assistant_fragment, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAssistantFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Checked only after statusView was found, so a missing tv_status is reported even if
      // tv_title is missing too.
      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, not the LinearLayout
      // that the other bindings use.
      return new MineAssistantFragmentBinding((ConstraintLayout) rootView, statusView, statusText,
          titleText);
    }
    // id is the last id tried, for example R.id.tv_title when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
