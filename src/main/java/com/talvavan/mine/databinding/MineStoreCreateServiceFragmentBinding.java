/*
 * Holds typed references to the views that bind looks up in the mine_store_create_service_fragment
 * layout, so callers avoid repeated findViewById lookups. Callers get an instance from inflate,
 * which builds the layout and hands its root to bind, or by calling bind directly on a view
 * already inflated from that layout. bind resolves the views in a fixed order and binds the two
 * included sub-layouts through their own binding classes. Only then does it call the private
 * constructor, so every public field of a returned instance is non-null. A missing id stops the
 * lookups and throws with the resource name of the first absent view.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;
import com.talvavan.teacherbase.view.flow.TagFlowLayout;

/**
 * Instances do not change after construction: each field is final and is set once, from values
 * that bind has already checked.
 */
public final class MineStoreCreateServiceFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so the layout's
   * root element must be one or a ClassCastException results.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final TextView createCustomTag;

  @NonNull
  public final Group editLayout;

  /**
   * Binding for the included instructions sub-layout, made by
   * MineStoreInstructionsForUserItemBinding.bind on the view found under
   * instructions_for_user_item.
   */
  @NonNull
  public final MineStoreInstructionsForUserItemBinding instructionsForUserItem;

  /**
   * Binding for the included preview card. MineStoreServiceItemBinding.bind requires every one of
   * that card's own ids, so a preview that lacks any of them makes this bind throw as well.
   */
  @NonNull
  public final MineStoreServiceItemBinding previewLayout;

  @NonNull
  public final TextView previewTv;

  @NonNull
  public final TextView selectTagMaxTip;

  @NonNull
  public final TextView selectTagTip;

  @NonNull
  public final EditText serviceDescribeEd;

  @NonNull
  public final TextView serviceDescribeNum;

  @NonNull
  public final TextView serviceDescribeRuleTip;

  @NonNull
  public final TextView serviceDescribeTip;

  @NonNull
  public final EditText servicePriceEd;

  @NonNull
  public final TextView servicePriceTip;

  @NonNull
  public final EditText serviceTitleEd;

  @NonNull
  public final TextView serviceTitleTip;

  @NonNull
  public final TagFlowLayout tagListView;

  @NonNull
  public final TextView verifyTv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null.
   */
  private MineStoreCreateServiceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier contentBarrier, @NonNull TextView createCustomTag,
      @NonNull Group editLayout, @NonNull MineStoreInstructionsForUserItemBinding instructionsForUserItem,
      @NonNull MineStoreServiceItemBinding previewLayout, @NonNull TextView previewTv,
      @NonNull TextView selectTagMaxTip, @NonNull TextView selectTagTip,
      @NonNull EditText serviceDescribeEd, @NonNull TextView serviceDescribeNum,
      @NonNull TextView serviceDescribeRuleTip, @NonNull TextView serviceDescribeTip,
      @NonNull EditText servicePriceEd, @NonNull TextView servicePriceTip,
      @NonNull EditText serviceTitleEd, @NonNull TextView serviceTitleTip,
      @NonNull TagFlowLayout tagListView, @NonNull TextView verifyTv) {
    this.rootView = rootView;
    this.contentBarrier = contentBarrier;
    this.createCustomTag = createCustomTag;
    this.editLayout = editLayout;
    this.instructionsForUserItem = instructionsForUserItem;
    this.previewLayout = previewLayout;
    this.previewTv = previewTv;
    this.selectTagMaxTip = selectTagMaxTip;
    this.selectTagTip = selectTagTip;
    this.serviceDescribeEd = serviceDescribeEd;
    this.serviceDescribeNum = serviceDescribeNum;
    this.serviceDescribeRuleTip = serviceDescribeRuleTip;
    this.serviceDescribeTip = serviceDescribeTip;
    this.servicePriceEd = servicePriceEd;
    this.servicePriceTip = servicePriceTip;
    this.serviceTitleEd = serviceTitleEd;
    this.serviceTitleTip = serviceTitleTip;
    this.tagListView = tagListView;
    this.verifyTv = verifyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind; this is the view to use as the screen's
    // content.
    return rootView;
  }

  @NonNull
  public static MineStoreCreateServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_* attributes are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineStoreCreateServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate returns the parent rather
    // than the new root when it attaches. This keeps root as the layout's own top view, while
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.mine_store_create_service_fragment, parent, false);
    // Attaching needs a non-null parent; if parent is null and the flag is true, addView is called
    // on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineStoreCreateServiceFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the first view that
    // was not found.
    int id;
    // Each lookup breaks out of this labeled block on null. Leaving the block that way skips the
    // return and falls through to the error path.
    missingId: {
      id = R.id.content_barrier;
      Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      id = R.id.create_custom_tag;
      TextView createCustomTag = ViewBindings.findChildViewById(rootView, id);
      if (createCustomTag == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      Group editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      // The include is found as a plain View and then passed to its own binding class, which wraps
      // it as that sub-layout's root.
      id = R.id.instructions_for_user_item;
      View instructionsForUserItem = ViewBindings.findChildViewById(rootView, id);
      if (instructionsForUserItem == null) {
        break missingId;
      }
      MineStoreInstructionsForUserItemBinding binding_instructionsForUserItem = MineStoreInstructionsForUserItemBinding.bind(instructionsForUserItem);

      id = R.id.preview_layout;
      View previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }
      MineStoreServiceItemBinding binding_previewLayout = MineStoreServiceItemBinding.bind(previewLayout);

      id = R.id.preview_tv;
      TextView previewTv = ViewBindings.findChildViewById(rootView, id);
      if (previewTv == null) {
        break missingId;
      }

      id = R.id.select_tag_max_tip;
      TextView selectTagMaxTip = ViewBindings.findChildViewById(rootView, id);
      if (selectTagMaxTip == null) {
        break missingId;
      }

      id = R.id.select_tag_tip;
      TextView selectTagTip = ViewBindings.findChildViewById(rootView, id);
      if (selectTagTip == null) {
        break missingId;
      }

      id = R.id.service_describe_ed;
      EditText serviceDescribeEd = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescribeEd == null) {
        break missingId;
      }

      id = R.id.service_describe_num;
      TextView serviceDescribeNum = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescribeNum == null) {
        break missingId;
      }

      id = R.id.service_describe_rule_tip;
      TextView serviceDescribeRuleTip = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescribeRuleTip == null) {
        break missingId;
      }

      id = R.id.service_describe_tip;
      TextView serviceDescribeTip = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescribeTip == null) {
        break missingId;
      }

      id = R.id.service_price_ed;
      EditText servicePriceEd = ViewBindings.findChildViewById(rootView, id);
      if (servicePriceEd == null) {
        break missingId;
      }

      id = R.id.service_price_tip;
      TextView servicePriceTip = ViewBindings.findChildViewById(rootView, id);
      if (servicePriceTip == null) {
        break missingId;
      }

      id = R.id.service_title_ed;
      EditText serviceTitleEd = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleEd == null) {
        break missingId;
      }

      id = R.id.service_title_tip;
      TextView serviceTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleTip == null) {
        break missingId;
      }

      id = R.id.tag_list_view;
      TagFlowLayout tagListView = ViewBindings.findChildViewById(rootView, id);
      if (tagListView == null) {
        break missingId;
      }

      id = R.id.verify_tv;
      TextView verifyTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root element is a
      // LinearLayout.
      return new MineStoreCreateServiceFragmentBinding((LinearLayout) rootView, contentBarrier,
          createCustomTag, editLayout, binding_instructionsForUserItem, binding_previewLayout,
          previewTv, selectTagMaxTip, selectTagTip, serviceDescribeEd, serviceDescribeNum,
          serviceDescribeRuleTip, serviceDescribeTip, servicePriceEd, servicePriceTip,
          serviceTitleEd, serviceTitleTip, tagListView, verifyTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing select_tag_tip is reported by that entry name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind reports a missing required view as a NullPointerException. Callers of inflate see the
    // same exception, since inflate ends in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
