/*
 * Holds typed references to the views of the basic function panel: two RecyclerViews with their
 * two title TextViews, under a ConstraintLayout root. inflate creates the layout and delegates to
 * bind. bind resolves each required view by id and throws if any is missing. A returned binding
 * therefore always has both lists and both titles.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

public final class LiveBasicFunctionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBasicTools;

  @NonNull
  public final RecyclerView rvLiveTools;

  @NonNull
  public final TextView tvBasicToolsTitle;

  @NonNull
  public final TextView tvLiveToolsTitle;

  private LiveBasicFunctionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBasicTools, @NonNull RecyclerView rvLiveTools,
      @NonNull TextView tvBasicToolsTitle, @NonNull TextView tvLiveToolsTitle) {
    this.rootView = rootView;
    this.rvBasicTools = rvBasicTools;
    this.rvLiveTools = rvLiveTools;
    this.tvBasicToolsTitle = tvBasicToolsTitle;
    this.tvLiveToolsTitle = tvLiveToolsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBasicFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the full overload with a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBasicFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.live_basic_function_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBasicFunctionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup; the basic list is checked first and the live tools title
    // last, and a break leaves id on the first absent view.
    missingId: {
      id = R.id.rv_basic_tools;
      RecyclerView rvBasicTools = rootView.findViewById(id);
      if (rvBasicTools == null) {
        break missingId;
      }

      id = R.id.rv_live_tools;
      RecyclerView rvLiveTools = rootView.findViewById(id);
      if (rvLiveTools == null) {
        break missingId;
      }

      id = R.id.tv_basic_tools_title;
      TextView tvBasicToolsTitle = rootView.findViewById(id);
      if (tvBasicToolsTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_tools_title;
      TextView tvLiveToolsTitle = rootView.findViewById(id);
      if (tvLiveToolsTitle == null) {
        break missingId;
      }

      // Runs only after all four lookups found their views; the root must be a ConstraintLayout or
      // the cast throws.
      return new LiveBasicFunctionLayoutBinding((ConstraintLayout) rootView, rvBasicTools,
          rvLiveTools, tvBasicToolsTitle, tvLiveToolsTitle);
    }
    // The failed id is reported by resource name, so a missing rv_live_tools shows up by that name
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
