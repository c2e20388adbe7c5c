/*
 * Holds typed references to the twenty-six child views of the
 * mine_store_update_advance_service_fragment layout, whose root is a LinearLayout. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up each id in a fixed order and
 * stops at the first one it cannot find, throwing NullPointerException with that id's resource
 * name. Otherwise it passes every view to the private constructor. Nothing here sets text,
 * listeners or visibility; the object only stores the references for its caller.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineStoreUpdateAdvanceServiceFragmentBinding implements ViewBinding {
    /**
     * getRoot returns this view. The cast in bind requires the layout's top view to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * selectResportBox reads R.id.cb_select_resport and resportDivider reads R.id.divider_resport.
     * Most fields here put the parts of their id in a different order from their name.
     */
    @NonNull
    public final CheckBox selectResportBox;
    @NonNull
    public final View resportDivider;
    /**
     * introduction and priceInput are the EditText views under et_introduction and et_price.
     */
    @NonNull
    public final EditText introduction;
    @NonNull
    public final EditText priceInput;
    @NonNull
    public final ImageView resportImage;
    /**
     * useLayout, like resportDivider, is typed as a plain View. Any view class with id layout_use
     * therefore satisfies bind, while the typed fields also need the matching class.
     */
    @NonNull
    public final View useLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout bottomKnowLayout;
    /**
     * emptyLayout1 and emptyLayout2 map to ll_empty1 and ll_empty2, and previewLayout maps to
     * ll_preview.
     */
    @NonNull
    public final LinearLayout emptyLayout1;
    @NonNull
    public final LinearLayout emptyLayout2;
    @NonNull
    public final LinearLayout previewLayout;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * The three radio buttons read rbt_15day, rbt_30day and rbt_48hour. bind checks each one as a
     * separate view and does not check how they are grouped.
     */
    @NonNull
    public final RadioButton radio15Day;
    @NonNull
    public final RadioButton radio30Day;
    @NonNull
    public final RadioButton radio48Hour;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * introductionTip reads id tv_introducetion_tip and submit reads tv_sumbit. Renaming either
     * field does not change the id that bind looks up.
     */
    @NonNull
    public final TextView introductionTip;
    @NonNull
    public final TextView preview;
    @NonNull
    public final TextView previewContent;
    @NonNull
    public final TextView previewPrice;
    @NonNull
    public final TextView previewTag;
    @NonNull
    public final TextView previewTitle;
    @NonNull
    public final TextView queryResport;
    @NonNull
    public final TextView resportTag;
    @NonNull
    public final TextView resportTitle;
    @NonNull
    public final TextView submit;

    /**
     * The constructor is private, so only bind creates instances, and only after all twenty-six
     * lookups returned a view.
     */
    private MineStoreUpdateAdvanceServiceFragmentBinding(@NonNull LinearLayout rootView,
        @NonNull CheckBox selectResportBox,
        @NonNull View resportDivider,
        @NonNull EditText introduction,
        @NonNull EditText priceInput,
        @NonNull ImageView resportImage,
        @NonNull View useLayout,
        @NonNull LinearLayout bottomLayout,
        @NonNull LinearLayout bottomKnowLayout,
        @NonNull LinearLayout emptyLayout1,
        @NonNull LinearLayout emptyLayout2,
        @NonNull LinearLayout previewLayout,
        @NonNull NestedScrollView scrollView,
        @NonNull RadioButton radio15Day,
        @NonNull RadioButton radio30Day,
        @NonNull RadioButton radio48Hour,
        @NonNull RecyclerView recyclerView,
        @NonNull TextView introductionTip,
        @NonNull TextView preview,
        @NonNull TextView previewContent,
        @NonNull TextView previewPrice,
        @NonNull TextView previewTag,
        @NonNull TextView previewTitle,
        @NonNull TextView queryResport,
        @NonNull TextView resportTag,
        @NonNull TextView resportTitle,
        @NonNull TextView submit) {
        this.rootView = rootView;
        this.selectResportBox = selectResportBox;
        this.resportDivider = resportDivider;
        this.introduction = introduction;
        this.priceInput = priceInput;
        this.resportImage = resportImage;
        this.useLayout = useLayout;
        this.bottomLayout = bottomLayout;
        this.bottomKnowLayout = bottomKnowLayout;
        this.emptyLayout1 = emptyLayout1;
        this.emptyLayout2 = emptyLayout2;
        this.previewLayout = previewLayout;
        this.scrollView = scrollView;
        this.radio15Day = radio15Day;
        this.radio30Day = radio30Day;
        this.radio48Hour = radio48Hour;
        this.recyclerView = recyclerView;
        this.introductionTip = introductionTip;
        this.preview = preview;
        this.previewContent = previewContent;
        this.previewPrice = previewPrice;
        this.previewTag = previewTag;
        this.previewTitle = previewTitle;
        this.queryResport = queryResport;
        this.resportTag = resportTag;
        this.resportTitle = resportTitle;
        this.submit = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into layout params. Use the
     * other overload when the container is known.
     */
    @NonNull
    public static MineStoreUpdateAdvanceServiceFragmentBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineStoreUpdateAdvanceServiceFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent with attach false gives the root layout params matching that parent
        // without adding it. The next step adds it, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.mine_store_update_advance_service_fragment, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order below, from cb_select_resport to tv_sumbit, decides which id a failure names when
     * several are absent.
     */
    @NonNull
    public static MineStoreUpdateAdvanceServiceFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.cb_select_resport;
            // The result takes the variable's type at the assignment. A view found under this id
            // but not a CheckBox fails here with ClassCastException rather than with the
            // missing-view message.
            CheckBox selectResportBox = ViewBindings.findChildViewById(rootView, id);
            if (selectResportBox == null) {
                break missingId;
            }

            id = R.id.divider_resport;
            View resportDivider = ViewBindings.findChildViewById(rootView, id);
            if (resportDivider == null) {
                break missingId;
            }

            id = R.id.et_introduction;
            EditText introduction = ViewBindings.findChildViewById(rootView, id);
            if (introduction == null) {
                break missingId;
            }

            id = R.id.et_price;
            EditText priceInput = ViewBindings.findChildViewById(rootView, id);
            if (priceInput == null) {
                break missingId;
            }

            id = R.id.iv_resport;
            ImageView resportImage = ViewBindings.findChildViewById(rootView, id);
            if (resportImage == null) {
                break missingId;
            }

            id = R.id.layout_use;
            View useLayout = ViewBindings.findChildViewById(rootView, id);
            if (useLayout == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_bottom_know;
            LinearLayout bottomKnowLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomKnowLayout == null) {
                break missingId;
            }

            id = R.id.ll_empty1;
            LinearLayout emptyLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout1 == null) {
                break missingId;
            }

            id = R.id.ll_empty2;
            LinearLayout emptyLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout2 == null) {
                break missingId;
            }

            id = R.id.ll_preview;
            LinearLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
            if (previewLayout == null) {
                break missingId;
            }

            // Each lookup searches every child's whole subtree, so views nested inside this scroll
            // view are still found by the lookups after it.
            id = R.id.nestedScrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.rbt_15day;
            RadioButton radio15Day = ViewBindings.findChildViewById(rootView, id);
            if (radio15Day == null) {
                break missingId;
            }

            id = R.id.rbt_30day;
            RadioButton radio30Day = ViewBindings.findChildViewById(rootView, id);
            if (radio30Day == null) {
                break missingId;
            }

            id = R.id.rbt_48hour;
            RadioButton radio48Hour = ViewBindings.findChildViewById(rootView, id);
            if (radio48Hour == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_introducetion_tip;
            TextView introductionTip = ViewBindings.findChildViewById(rootView, id);
            if (introductionTip == null) {
                break missingId;
            }

            id = R.id.tv_preview;
            TextView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.tv_preview_content;
            TextView previewContent = ViewBindings.findChildViewById(rootView, id);
            if (previewContent == null) {
                break missingId;
            }

            id = R.id.tv_preview_price;
            TextView previewPrice = ViewBindings.findChildViewById(rootView, id);
            if (previewPrice == null) {
                break missingId;
            }

            id = R.id.tv_preview_tag;
            TextView previewTag = ViewBindings.findChildViewById(rootView, id);
            if (previewTag == null) {
                break missingId;
            }

            id = R.id.tv_preview_title;
            TextView previewTitle = ViewBindings.findChildViewById(rootView, id);
            if (previewTitle == null) {
                break missingId;
            }

            id = R.id.tv_query_resport;
            TextView queryResport = ViewBindings.findChildViewById(rootView, id);
            if (queryResport == null) {
                break missingId;
            }

            id = R.id.tv_resport_tag;
            TextView resportTag = ViewBindings.findChildViewById(rootView, id);
            if (resportTag == null) {
                break missingId;
            }

            id = R.id.tv_resport_title;
            TextView resportTitle = ViewBindings.findChildViewById(rootView, id);
            if (resportTitle == null) {
                break missingId;
            }

            id = R.id.tv_sumbit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout, or it throws ClassCastException after
            // all lookups have already succeeded.
            return new MineStoreUpdateAdvanceServiceFragmentBinding((LinearLayout) rootView,
                    selectResportBox, resportDivider, introduction, priceInput, resportImage,
                    useLayout, bottomLayout, bottomKnowLayout, emptyLayout1, emptyLayout2,
                    previewLayout, scrollView, radio15Day, radio30Day, radio48Hour, recyclerView,
                    introductionTip, preview, previewContent, previewPrice, previewTag,
                    previewTitle, queryResport, resportTag, resportTitle, submit);
        }
        // id holds the id that came back null, so a missing ll_preview gives a message ending in
        // id/ll_preview.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing, not by returning null, so a caller never gets an
        // object with unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
