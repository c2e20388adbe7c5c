/*
 * Holds a typed reference to the LinearLayout root of mine_setting_item and its single TextView.
 * inflate builds the layout and passes it to bind, which finds that TextView by ID or throws a
 * NullPointerException naming the ID.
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

/** View binding for the {@code mine_setting_item} layout. */
public final class MineSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingName;

  /**
   * Private, so the only way to get an instance is through bind, after the TextView was found.
   */
  private MineSettingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView settingName) {
    this.rootView = rootView;
    this.settingName = settingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attach stays false; the addView below
    // attaches only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSettingItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always leaves id set to setting_name.
    missingId: {
      id = R.id.setting_name;
      TextView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new MineSettingItemBinding((LinearLayout) rootView, settingName);
    }
    // The message names the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
