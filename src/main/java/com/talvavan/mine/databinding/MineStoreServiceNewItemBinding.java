/*
 * Holds typed references to the views of the mine_store_service_new_item layout so callers can
 * reach them without repeated id lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds seventeen child views by id in a fixed order and passes them, with the
 * root, to the private constructor. bind can also be called directly on a view inflated elsewhere.
 * Once built, the object only stores and exposes these references.
 */
package com.talvavan.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvavan.mine.R;

public final class MineStoreServiceNewItemBinding implements ViewBinding {
    /**
     * getRoot exposes this root view. bind casts it to ConstraintLayout, so a layout whose top
     * view is another type fails at that cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Three fields use ids that differ from their names: menuLayout reads R.id.menuLy,
     * reasonLayout reads R.id.mine_cl_reason and resport reads R.id.tv_resport. The other fields
     * use the mine_ or mine_tv_ id written from the field name.
     */
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final ConstraintLayout reasonLayout;
    @NonNull
    public final View divider5;
    @NonNull
    public final View divider6;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView createTime;
    @NonNull
    public final TextView delete;
    @NonNull
    public final TextView editNow;
    @NonNull
    public final TextView modify;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView reason;
    @NonNull
    public final TextView reasonContent;
    @NonNull
    public final TextView serviceName;
    @NonNull
    public final TextView tag;
    @NonNull
    public final TextView resport;

    private MineStoreServiceNewItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull LinearLayout menuLayout,
        @NonNull ConstraintLayout reasonLayout,
        @NonNull View divider5,
        @NonNull View divider6,
        @NonNull ImageView imageView2,
        @NonNull TextView textView4,
        @NonNull TextView content,
        @NonNull TextView createTime,
        @NonNull TextView delete,
        @NonNull TextView editNow,
        @NonNull TextView modify,
        @NonNull TextView price,
        @NonNull TextView reason,
        @NonNull TextView reasonContent,
        @NonNull TextView serviceName,
        @NonNull TextView tag,
        @NonNull TextView resport) {
        this.rootView = rootView;
        this.menuLayout = menuLayout;
        this.reasonLayout = reasonLayout;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.imageView2 = imageView2;
        this.textView4 = textView4;
        this.content = content;
        this.createTime = createTime;
        this.delete = delete;
        this.editNow = editNow;
        this.modify = modify;
        this.price = price;
        this.reason = reason;
        this.reasonContent = reasonContent;
        this.serviceName = serviceName;
        this.tag = tag;
        this.resport = resport;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater does not turn the root's layout_ attributes into layout params.
     * Use the three-argument form when the container is known.
     */
    @NonNull
    public static MineStoreServiceNewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineStoreServiceNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent with attach false lets the inflater build layout params suited to that
        // parent while leaving the adding to the next step. When attachToParent is true, parent
        // must not be null.
        View root = inflater.inflate(R.layout.mine_store_service_new_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the written order, from menuLy to tv_resport. When several views are absent,
     * only the first one in that order is reported.
     */
    @NonNull
    public static MineStoreServiceNewItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.menuLy;
            // findChildViewById searches below rootView, not rootView itself, and returns null if
            // the id is not found. A view found under this id but of another class than
            // LinearLayout fails here with ClassCastException instead of the missing-view message.
            LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            id = R.id.mine_cl_reason;
            ConstraintLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
            if (reasonLayout == null) {
                break missingId;
            }

            id = R.id.mine_divider5;
            View divider5 = ViewBindings.findChildViewById(rootView, id);
            if (divider5 == null) {
                break missingId;
            }

            id = R.id.mine_divider6;
            View divider6 = ViewBindings.findChildViewById(rootView, id);
            if (divider6 == null) {
                break missingId;
            }

            id = R.id.mine_imageview2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.mine_textview4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.mine_tv_content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.mine_tv_create_time;
            TextView createTime = ViewBindings.findChildViewById(rootView, id);
            if (createTime == null) {
                break missingId;
            }

            id = R.id.mine_tv_delete;
            TextView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.mine_tv_edit_now;
            TextView editNow = ViewBindings.findChildViewById(rootView, id);
            if (editNow == null) {
                break missingId;
            }

            id = R.id.mine_tv_modify;
            TextView modify = ViewBindings.findChildViewById(rootView, id);
            if (modify == null) {
                break missingId;
            }

            id = R.id.mine_tv_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.mine_tv_reason;
            TextView reason = ViewBindings.findChildViewById(rootView, id);
            if (reason == null) {
                break missingId;
            }

            id = R.id.mine_tv_reason_content;
            TextView reasonContent = ViewBindings.findChildViewById(rootView, id);
            if (reasonContent == null) {
                break missingId;
            }

            id = R.id.mine_tv_service_name;
            TextView serviceName = ViewBindings.findChildViewById(rootView, id);
            if (serviceName == null) {
                break missingId;
            }

            id = R.id.mine_tv_tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.tv_resport;
            TextView resport = ViewBindings.findChildViewById(rootView, id);
            if (resport == null) {
                break missingId;
            }

            // This line is reached only when all seventeen lookups succeeded.
            return new MineStoreServiceNewItemBinding((ConstraintLayout) rootView, menuLayout,
                    reasonLayout, divider5, divider6, imageView2, textView4, content, createTime,
                    delete, editNow, modify, price, reason, reasonContent, serviceName, tag,
                    resport);
        }
        // id still holds the id that came back null. getResourceName turns it into
        // package:type/entry form, so a missing mine_cl_reason gives a message ending in
        // id/mine_cl_reason.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing, not by returning null, so callers never receive
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
