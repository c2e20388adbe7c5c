/*
 * Holds typed references to the FrameLayout root of mine_service_project_item, two TextViews and a
 * RecyclerView. inflate builds the layout and bind finds the three children by ID, stopping at the
 * first missing one with a NullPointerException that names it. The RecyclerView is returned as it
 * is; setting its adapter and layout manager is left to the caller.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

/** View binding for the {@code mine_service_project_item} layout. */
public final class MineServiceProjectItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView projectAdd;

  @NonNull
  public final RecyclerView projectRv;

  @NonNull
  public final TextView projectTitle;

  /**
   * Private, so an instance comes only from bind after all three views were found.
   */
  private MineServiceProjectItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView projectAdd, @NonNull RecyclerView projectRv,
      @NonNull TextView projectTitle) {
    this.rootView = rootView;
    this.projectAdd = projectAdd;
    this.projectRv = projectRv;
    this.projectTitle = projectTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineServiceProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineServiceProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the parent shapes the root's layout params; the addView
    // below does the optional attach and then requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_service_project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineServiceProjectItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared error exit: any null lookup breaks out with id still set
    // to the ID just searched for.
    missingId: {
      id = R.id.project_add;
      TextView projectAdd = ViewBindings.findChildViewById(rootView, id);
      if (projectAdd == null) {
        break missingId;
      }

      id = R.id.project_rv;
      // findChildViewById returns whatever type the variable asks for, so a view with this ID that
      // is not a RecyclerView fails here with ClassCastException rather than returning null.
      RecyclerView projectRv = ViewBindings.findChildViewById(rootView, id);
      if (projectRv == null) {
        break missingId;
      }

      id = R.id.project_title;
      TextView projectTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectTitle == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, which fails if bind is given a view of another type.
      return new MineServiceProjectItemBinding((FrameLayout) rootView, projectAdd, projectRv,
          projectTitle);
    }
    // The numeric ID is turned back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
