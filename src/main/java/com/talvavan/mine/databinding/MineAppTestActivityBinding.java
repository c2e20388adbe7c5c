/*
 * Binds the mine_app_test_activity layout to four ToggleButton fields on a LinearLayout root.
 * Views come from inflate, which defers to bind, or from calling bind on an existing root. bind
 * resolves the ids in the order the fields are declared and either returns a complete binding or
 * throws, so a returned instance never holds a null field.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.talvavan.teacherbase.util.ToggleButton;

/**
 * Immutable after construction: every field is final and set once by the private constructor.
 */
public final class MineAppTestActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton finishAllSwitch;

  @NonNull
  public final ToggleButton signSwitch;

  @NonNull
  public final ToggleButton testSwitch;

  @NonNull
  public final ToggleButton testUrlSwitch;

  private MineAppTestActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton finishAllSwitch, @NonNull ToggleButton signSwitch,
      @NonNull ToggleButton testSwitch, @NonNull ToggleButton testUrlSwitch) {
    this.rootView = rootView;
    this.finishAllSwitch = finishAllSwitch;
    this.signSwitch = signSwitch;
    this.testSwitch = testSwitch;
    this.testUrlSwitch = testUrlSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into layout params and
   * the view stays unattached.
   */
  @NonNull
  public static MineAppTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAppTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_app_test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAppTestActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order the switches are declared; the first null one breaks out with id
    // naming it, so a layout without sign_switch reports that id even if test_switch is also
    // missing.
    missingId: {
      id = R.id.finish_all_switch;
      ToggleButton finishAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (finishAllSwitch == null) {
        break missingId;
      }

      id = R.id.sign_switch;
      ToggleButton signSwitch = ViewBindings.findChildViewById(rootView, id);
      if (signSwitch == null) {
        break missingId;
      }

      id = R.id.test_switch;
      ToggleButton testSwitch = ViewBindings.findChildViewById(rootView, id);
      if (testSwitch == null) {
        break missingId;
      }

      id = R.id.test_url_switch;
      ToggleButton testUrlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (testUrlSwitch == null) {
        break missingId;
      }

      return new MineAppTestActivityBinding((LinearLayout) rootView, finishAllSwitch, signSwitch,
          testSwitch, testUrlSwitch);
    }
    // The id is resolved to its resource name only on this failure path, so a successful bind does
    // no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
