/*
 * Binds mine_order_message_fragment: a LinearLayout root holding a BLTextView, a FrameLayout and a
 * RelativeLayout. Both inflate overloads end in bind. bind looks up clearTv, fragment and
 * messageReadLay in that order and throws a NullPointerException naming the first missing id, so a
 * returned binding always has all three views. The FrameLayout is only exposed; nothing here
 * places content into it.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.noober.background.view.BLTextView;

public final class MineOrderMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView clearTv;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final RelativeLayout messageReadLay;

  private MineOrderMessageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView clearTv, @NonNull FrameLayout fragment,
      @NonNull RelativeLayout messageReadLay) {
    this.rootView = rootView;
    this.clearTv = clearTv;
    this.fragment = fragment;
    this.messageReadLay = messageReadLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOrderMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOrderMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes the root's layout params. Attaching is left to the addView call,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_order_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOrderMessageFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If clearTv is found but fragment is not, for example, id is R.id.fragment at the break.
    // getResourceName then turns it into the name reported in the message.
    missingId: {
      id = R.id.clearTv;
      BLTextView clearTv = ViewBindings.findChildViewById(rootView, id);
      if (clearTv == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.messageReadLay;
      RelativeLayout messageReadLay = ViewBindings.findChildViewById(rootView, id);
      if (messageReadLay == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is handed a tree whose root is
      // another type.
      return new MineOrderMessageFragmentBinding((LinearLayout) rootView, clearTv, fragment,
          messageReadLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
