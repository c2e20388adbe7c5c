/*
 * Binds an image view and a text view from a layout that is inflated straight into a
 * caller-supplied parent. bind looks each one up by id under the given root and throws if either
 * is absent. inflate adds the layout's content to the parent and then binds against that parent,
 * so the parent itself becomes the root that getRoot returns.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;

import java.util.Objects;

public final class LiveFansGroupJoinStaticViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView gold;

  @NonNull
  public final TextView join;

  private LiveFansGroupJoinStaticViewBinding(@NonNull View rootView, @NonNull ImageView gold,
      @NonNull TextView join) {
    this.rootView = rootView;
    this.gold = gold;
    this.join = join;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFansGroupJoinStaticViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and break out at the first null. id still holds the missing view's id,
    // which the code after the block turns into a resource name for the exception message.
    missingId: {
      id = R.id.gold;
      ImageView gold = (ImageView) rootView.findViewById(id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.join;
      TextView join = (TextView) rootView.findViewById(id);
      if (join == null) {
        break missingId;
      }

      return new LiveFansGroupJoinStaticViewBinding(rootView, gold, join);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LiveFansGroupJoinStaticViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.live_fans_group_join_static_view, parent);
    return bind(parent);
  }
}
