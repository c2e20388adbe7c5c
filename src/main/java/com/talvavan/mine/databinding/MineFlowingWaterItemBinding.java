/*
 * Gives typed access to the views of the mine_flowing_water_item layout: a LinearLayout root
 * holding date and money text, an open icon, a title row and a nested RecyclerView. Both inflate
 * overloads create the layout and pass its root to bind. bind looks up each required child once,
 * in a fixed order. It returns a binding whose public fields are final and non-null, or throws
 * with the resource name of the first child it could not find.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineFlowingWaterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final ImageView openIv;

  @NonNull
  public final RelativeLayout titleLay;

  private MineFlowingWaterItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull RecyclerView listRv, @NonNull TextView moneyTv, @NonNull ImageView openIv,
      @NonNull RelativeLayout titleLay) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.listRv = listRv;
    this.moneyTv = moneyTv;
    this.openIv = openIv;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFlowingWaterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFlowingWaterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so bind receives the layout root itself
    // rather than the parent. Attaching is then done by addView, which needs a non-null parent
    // whenever attachToParent is true; a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_flowing_water_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFlowingWaterItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The first lookup that returns null breaks out of the block. For example, if dateTv is found
    // but listRv is not, id stays at R.id.listRv and the exception names that id.
    missingId: {
      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.listRv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.openIv;
      ImageView openIv = ViewBindings.findChildViewById(rootView, id);
      if (openIv == null) {
        break missingId;
      }

      id = R.id.titleLay;
      RelativeLayout titleLay = ViewBindings.findChildViewById(rootView, id);
      if (titleLay == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every child is found. A root of another type
      // therefore throws ClassCastException instead of the missing-view error.
      return new MineFlowingWaterItemBinding((LinearLayout) rootView, dateTv, listRv, moneyTv,
          openIv, titleLay);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
