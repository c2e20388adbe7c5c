/*
 * Holds the views of the base_popup_menu_operation_item layout: an icon ImageView and a name
 * TextView inside a LinearLayout root. The root is exposed both through getRoot and through the
 * layout field. inflate creates the tree and passes it to bind. bind finds the two children by id,
 * casts the root once for both root references, and throws naming the first missing child.
 */
package com.talvavan.lingjidashi.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.lingjidashi.base.R;

public final class BasePopupMenuOperationItemBinding implements ViewBinding {
  /**
   * Same object as the layout field; kept separately because getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView popupMenuItemIcon;

  @NonNull
  public final TextView popupMenuItemName;

  private BasePopupMenuOperationItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull ImageView popupMenuItemIcon,
      @NonNull TextView popupMenuItemName) {
    this.rootView = rootView;
    this.layout = layout;
    this.popupMenuItemIcon = popupMenuItemIcon;
    this.popupMenuItemName = popupMenuItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePopupMenuOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePopupMenuOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, which bind then casts.
    View root = inflater.inflate(R.layout.base_popup_menu_operation_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePopupMenuOperationItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The icon is checked before the name, so the icon is reported if both are absent.
      id = R.id.popup_menu_item_icon;
      ImageView popupMenuItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.popup_menu_item_name;
      TextView popupMenuItemName = ViewBindings.findChildViewById(rootView, id);
      if (popupMenuItemName == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root of another type therefore
      // throws ClassCastException rather than a missing-view error.
      LinearLayout layout = (LinearLayout) rootView;

      return new BasePopupMenuOperationItemBinding((LinearLayout) rootView, layout,
          popupMenuItemIcon, popupMenuItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The first missing id is converted to its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
