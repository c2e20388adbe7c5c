/*
 * Binds the mine_my_pricing_item layout, whose ConstraintLayout root holds four TextViews. inflate
 * builds the tree and hands it to bind, which looks up dollar, name, price and yuan in that order
 * and throws on the first one missing.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineMyPricingItemBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, since bind casts the inflated root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dollar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView yuan;

  private MineMyPricingItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dollar,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView yuan) {
    this.rootView = rootView;
    this.dollar = dollar;
    this.name = name;
    this.price = price;
    this.yuan = yuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineMyPricingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMyPricingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, so the inflater returns the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.mine_my_pricing_item, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineMyPricingItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break exits with id set to the view that failed. Example: if dollar and name exist but
    // price does not, id is R.id.price and the yuan lookup never runs.
    missingId: {
      id = R.id.dollar;
      TextView dollar = ViewBindings.findChildViewById(rootView, id);
      if (dollar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.yuan;
      TextView yuan = ViewBindings.findChildViewById(rootView, id);
      if (yuan == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new MineMyPricingItemBinding((ConstraintLayout) rootView, dollar, name, price, yuan);
    }
    // Only a break leads here, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
