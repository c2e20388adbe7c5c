package com.lanvovo.dashi.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.service.R;

/**
 * Binds service_annual_festival_task_layout: the watch-live task title, its progress and tip.
 */
public final class ServiceAnnualFestivalTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final ProgressBar taskProgress;

  @NonNull
  public final TextView taskTip;

  private ServiceAnnualFestivalTaskLayoutBinding(@NonNull View rootView, @NonNull TextView taskTitle,
      @NonNull ProgressBar taskProgress, @NonNull TextView taskTip) {
    this.rootView = rootView;
    this.taskTitle = taskTitle;
    this.taskProgress = taskProgress;
    this.taskTip = taskTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceAnnualFestivalTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_annual_festival_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceAnnualFestivalTaskLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.task_title;
    TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
    if (taskTitle != null) {
      id = R.id.task_progress;
      ProgressBar taskProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskProgress != null) {
        id = R.id.task_tip;
        TextView taskTip = ViewBindings.findChildViewById(rootView, id);
        if (taskTip != null) {
          return new ServiceAnnualFestivalTaskLayoutBinding(rootView, taskTitle, taskProgress, taskTip);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
