/*
 * Holds typed references to the views of the mine_setting_fragment layout, whose root is a
 * LinearLayout that is also exposed as contentLayout. bind looks up eight children by ID, then
 * returns a binding that holds both the root and those children. Several fields carry names that
 * differ from their layout IDs, so the lookups in bind are the place to see which ID feeds which
 * field. A missing child stops bind with a NullPointerException that names its ID.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

/** View binding for the {@code mine_setting_fragment} layout. */
public final class MineSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adjustTextSize;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView mineInfo;

  @NonNull
  public final RelativeLayout myLocation;

  @NonNull
  public final TextView myLocationText;

  @NonNull
  public final CheckBox settingNewReplayAsk;

  @NonNull
  public final CheckBox settingPush;

  @NonNull
  public final CheckBox settingUseCallRecord;

  @NonNull
  public final TextView textSize;

  /**
   * The same LinearLayout reaches this constructor twice, as rootView and as contentLayout, so
   * getRoot() and contentLayout are one object.
   */
  private MineSettingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adjustTextSize, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView mineInfo, @NonNull RelativeLayout myLocation,
      @NonNull TextView myLocationText, @NonNull CheckBox settingNewReplayAsk,
      @NonNull CheckBox settingPush, @NonNull CheckBox settingUseCallRecord,
      @NonNull TextView textSize) {
    this.rootView = rootView;
    this.adjustTextSize = adjustTextSize;
    this.contentLayout = contentLayout;
    this.mineInfo = mineInfo;
    this.myLocation = myLocation;
    this.myLocationText = myLocationText;
    this.settingNewReplayAsk = settingNewReplayAsk;
    this.settingPush = settingPush;
    this.settingUseCallRecord = settingUseCallRecord;
    this.textSize = textSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that it can build layout params for the root;
    // attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mine_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSettingFragmentBinding bind(@NonNull View rootView) {
    // The root layout is also exposed as contentLayout.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id;
    // The lookups go in alphabetical order of ID name, and each writes its ID to id before
    // searching, so the exception names the first missing ID in that order.
    missingId: {
      id = R.id.base_refresh_list;
      // The ID base_refresh_list feeds the field mineInfo.
      RecyclerView mineInfo = ViewBindings.findChildViewById(rootView, id);
      if (mineInfo == null) {
        break missingId;
      }

      id = R.id.cbUseSystemRecord;
      // The ID cbUseSystemRecord feeds the field settingUseCallRecord.
      CheckBox settingUseCallRecord = ViewBindings.findChildViewById(rootView, id);
      if (settingUseCallRecord == null) {
        break missingId;
      }

      id = R.id.locationLay;
      // The IDs locationLay and locationTv feed myLocation and myLocationText respectively.
      RelativeLayout myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView myLocationText = ViewBindings.findChildViewById(rootView, id);
      if (myLocationText == null) {
        break missingId;
      }

      id = R.id.newMessageCheckbox;
      // The IDs newMessageCheckbox and pushCheckbox feed settingNewReplayAsk and settingPush.
      CheckBox settingNewReplayAsk = ViewBindings.findChildViewById(rootView, id);
      if (settingNewReplayAsk == null) {
        break missingId;
      }

      id = R.id.pushCheckbox;
      CheckBox settingPush = ViewBindings.findChildViewById(rootView, id);
      if (settingPush == null) {
        break missingId;
      }

      id = R.id.rlAdjustTextSize;
      // The IDs rlAdjustTextSize and tvTextSize feed adjustTextSize and textSize.
      RelativeLayout adjustTextSize = ViewBindings.findChildViewById(rootView, id);
      if (adjustTextSize == null) {
        break missingId;
      }

      id = R.id.tvTextSize;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      // contentLayout is passed for both the root and the contentLayout field.
      return new MineSettingFragmentBinding(contentLayout, adjustTextSize, contentLayout,
          mineInfo, myLocation, myLocationText, settingNewReplayAsk, settingPush,
          settingUseCallRecord, textSize);
    }
    // getResourceName gives the full name of the ID left in id, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
