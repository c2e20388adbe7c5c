/*
 * Binds the base_app_notify_pop layout, a LinearLayout root with a CircleImageView avatar and a
 * TextView content, to typed fields. inflate delegates to bind, which finds each child by ID and
 * throws with the missing resource name if one is absent.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BaseAppNotifyPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CircleImageView avatar;

  /**
   * The same object as the root, because bind casts rootView itself rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView content;

  private BaseAppNotifyPopBinding(@NonNull LinearLayout root, @NonNull CircleImageView avatar,
      @NonNull LinearLayout container, @NonNull TextView content) {
    this.root = root;
    this.avatar = avatar;
    this.container = container;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BaseAppNotifyPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseAppNotifyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later lets the inflater derive layout params; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.base_app_notify_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseAppNotifyPopBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // No lookup or null check here, since the root view is the container; a root that is not a
      // LinearLayout throws ClassCastException at this cast, before content is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new BaseAppNotifyPopBinding((LinearLayout) rootView, avatar, container, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
