/*
 * Holds typed references to the sixteen child views of the mine_adjust_textsize_activity layout
 * and to its ConstraintLayout root, so callers read a field instead of repeating lookups. Both
 * inflate overloads build the view tree and end in bind, and bind can also be called on a root
 * that is already inflated. bind looks up each view by id once, in a fixed order, and stops at the
 * first one it cannot find, so a returned instance never holds a null field.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class MineAdjustTextsizeActivityBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final BLView bgLeft1;

  @NonNull
  public final BLView bgLeft2;

  @NonNull
  public final BLView bgRight;

  @NonNull
  public final View bgView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvLarger;

  @NonNull
  public final BLTextView tvLeftPreview1;

  @NonNull
  public final BLTextView tvLeftPreview2;

  @NonNull
  public final TextView tvOutSize;

  @NonNull
  public final BLTextView tvRightPreview;

  @NonNull
  public final TextView tvStandard;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor only stores them.
   */
  private MineAdjustTextsizeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgBottom, @NonNull BLView bgLeft1, @NonNull BLView bgLeft2,
      @NonNull BLView bgRight, @NonNull View bgView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull SeekBar sbSize,
      @NonNull View titleBar, @NonNull TextView tvLarger, @NonNull BLTextView tvLeftPreview1,
      @NonNull BLTextView tvLeftPreview2, @NonNull TextView tvOutSize, @NonNull BLTextView tvRightPreview,
      @NonNull TextView tvStandard) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgLeft1 = bgLeft1;
    this.bgLeft2 = bgLeft2;
    this.bgRight = bgRight;
    this.bgView = bgView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.sbSize = sbSize;
    this.titleBar = titleBar;
    this.tvLarger = tvLarger;
    this.tvLeftPreview1 = tvLeftPreview1;
    this.tvLeftPreview2 = tvLeftPreview2;
    this.tvOutSize = tvOutSize;
    this.tvRightPreview = tvRightPreview;
    this.tvStandard = tvStandard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater does not turn the root's
   * layout_ attributes into layout params, and the view is not attached anywhere.
   */
  @NonNull
  public static MineAdjustTextsizeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, so parent is used only to build the root's layout params, and then
   * attaches by hand when asked.
   */
  @NonNull
  public static MineAdjustTextsizeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_adjust_textsize_activity, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; the root must be a ConstraintLayout, or the cast
   * in the return throws ClassCastException before any binding exists.
   */
  @NonNull
  public static MineAdjustTextsizeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves this labeled block, skips the return and leaves id holding the first missing
    // view's id; for example, if bgBottom and sbSize are both absent, the error names bgBottom
    // because it is looked up first.
    missingId: {
      id = R.id.bgBottom;
      // findChildViewById searches the root's descendants but not the root itself.
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bgLeft1;
      BLView bgLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (bgLeft1 == null) {
        break missingId;
      }

      id = R.id.bgLeft2;
      BLView bgLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (bgLeft2 == null) {
        break missingId;
      }

      id = R.id.bgRight;
      BLView bgRight = ViewBindings.findChildViewById(rootView, id);
      if (bgRight == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.sbSize;
      SeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvLarger;
      TextView tvLarger = ViewBindings.findChildViewById(rootView, id);
      if (tvLarger == null) {
        break missingId;
      }

      id = R.id.tvLeftPreview1;
      BLTextView tvLeftPreview1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPreview1 == null) {
        break missingId;
      }

      id = R.id.tvLeftPreview2;
      BLTextView tvLeftPreview2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPreview2 == null) {
        break missingId;
      }

      id = R.id.tvOutSize;
      TextView tvOutSize = ViewBindings.findChildViewById(rootView, id);
      if (tvOutSize == null) {
        break missingId;
      }

      id = R.id.tvRightPreview;
      BLTextView tvRightPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPreview == null) {
        break missingId;
      }

      id = R.id.tvStandard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      return new MineAdjustTextsizeActivityBinding((ConstraintLayout) rootView, bgBottom, bgLeft1,
          bgLeft2, bgRight, bgView, divider1, divider2, divider3, sbSize, titleBar, tvLarger,
          tvLeftPreview1, tvLeftPreview2, tvOutSize, tvRightPreview, tvStandard);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message,
    // and it does this only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a view required by these non-null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
