/*
 * Holds typed references to the views of the mine_association_community_container_fragment layout.
 * These are a RelativeLayout, two ImageViews, a plain divider View, two text views and a
 * ControllerViewPager. The inflate methods build the tree and pass its root to bind, which looks
 * up the seven ids in a fixed order. bind throws NullPointerException naming the first id missing
 * and otherwise returns an instance with final fields for each view. getRoot exposes the
 * LinearLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.talvavan.teacherbase.view.ControllerViewPager;

/**
 * Objects of this class hold references to the views in mine_association_community_container_fragment.xml.
 */
public final class MineAssociationCommunityContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.courseLayout, a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout courseLayout;

  /**
   * courseDot and fanDot are bound from R.id.iv_course_dot and R.id.iv_fan_dot.
   */
  @NonNull
  public final ImageView courseDot;

  @NonNull
  public final ImageView fanDot;

  /**
   * Bound from R.id.mine_divider3 and typed only as View, so any view class under that id is
   * accepted.
   */
  @NonNull
  public final View dividerView;

  /**
   * Bound from R.id.mine_tv_course_community. fanCommunityText comes from
   * R.id.mine_tv_fan_community.
   */
  @NonNull
  public final TextView courseCommunityText;

  @NonNull
  public final TextView fanCommunityText;

  /**
   * Bound from R.id.sub_pager. The lookup casts the result to ControllerViewPager, so a different
   * class under that id throws ClassCastException in bind.
   */
  @NonNull
  public final ControllerViewPager pager;

  private MineAssociationCommunityContainerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout courseLayout, @NonNull ImageView courseDot, @NonNull ImageView fanDot,
      @NonNull View dividerView, @NonNull TextView courseCommunityText,
      @NonNull TextView fanCommunityText, @NonNull ControllerViewPager pager) {
    this.rootView = rootView;
    this.courseLayout = courseLayout;
    this.courseDot = courseDot;
    this.fanDot = fanDot;
    this.dividerView = dividerView;
    this.courseCommunityText = courseCommunityText;
    this.fanCommunityText = fanCommunityText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAssociationCommunityContainerFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAssociationCommunityContainerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is this layout's root and can be passed straight to
    // bind.
    View root = inflater.inflate(R.layout.mine_association_community_container_fragment, parent, false);
    // Attaching is manual. attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAssociationCommunityContainerFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Example: if courseLayout and both dots are found but mine_divider3 is not, id is
    // R.id.mine_divider3 when the block is left, and the remaining three ids go unchecked.
    missingId: {
      id = R.id.courseLayout;
      RelativeLayout courseLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseLayout == null) {
        break missingId;
      }

      id = R.id.iv_course_dot;
      ImageView courseDot = ViewBindings.findChildViewById(rootView, id);
      if (courseDot == null) {
        break missingId;
      }

      id = R.id.iv_fan_dot;
      ImageView fanDot = ViewBindings.findChildViewById(rootView, id);
      if (fanDot == null) {
        break missingId;
      }

      id = R.id.mine_divider3;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.mine_tv_course_community;
      TextView courseCommunityText = ViewBindings.findChildViewById(rootView, id);
      if (courseCommunityText == null) {
        break missingId;
      }

      id = R.id.mine_tv_fan_community;
      TextView fanCommunityText = ViewBindings.findChildViewById(rootView, id);
      if (fanCommunityText == null) {
        break missingId;
      }

      id = R.id.sub_pager;
      ControllerViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast needs a LinearLayout at the top of
      // the layout.
      return new MineAssociationCommunityContainerFragmentBinding((LinearLayout) rootView,
          courseLayout, courseDot, fanDot, dividerView, courseCommunityText, fanCommunityText, pager
          );
    }
    // Turns the failed numeric id into its resource name, so the exception message identifies the
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
