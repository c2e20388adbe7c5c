/*
 * Binds the new-message reminder layout, whose root is a ScrollHideLayout, to typed fields for the
 * avatar, name, message text, time, reply label and VIP decorations. Each inflate call goes
 * through bind, which resolves nine children by id in a fixed order and throws on the first one
 * missing. The root is exposed twice, through getRoot and through scrollLayout, so both references
 * point at the same view.
 */
package com.lanvovo.dashi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.home.R;
import com.talvavan.lingjidashi.base.lib.view.LImageView;
import com.talvavan.lingjidashi.base.lib.view.LRelativeLayout;
import com.talvavan.lingjidashi.base.lib.view.ScrollHideLayout;
import com.noober.background.view.BLImageView;

public final class HomeDialogNewMessageRemindLayoutBinding implements ViewBinding {
    @NonNull
    private final ScrollHideLayout rootLayout;
    @NonNull
    public final LImageView avatar;
    @NonNull
    public final LRelativeLayout content;
    @NonNull
    public final TextView name;
    @NonNull
    public final ConstraintLayout normalBg;
    @NonNull
    public final TextView reply;
    @NonNull
    public final TextView vContent;
    /**
     * This is the same object as rootLayout. bind takes it from the root cast rather than finding
     * it by id.
     */
    @NonNull
    public final ScrollHideLayout scrollLayout;
    @NonNull
    public final TextView vTime;
    @NonNull
    public final BLImageView vipBg;
    @NonNull
    public final ImageView vipLabel;

    private HomeDialogNewMessageRemindLayoutBinding(@NonNull ScrollHideLayout rootView,
            @NonNull LImageView avatar, @NonNull LRelativeLayout content, @NonNull TextView name,
            @NonNull ConstraintLayout normalBg, @NonNull TextView reply, @NonNull TextView vContent,
            @NonNull ScrollHideLayout scrollLayout, @NonNull TextView vTime,
            @NonNull BLImageView vipBg, @NonNull ImageView vipLabel) {
        this.rootLayout = rootView;
        this.avatar = avatar;
        this.content = content;
        this.name = name;
        this.normalBg = normalBg;
        this.reply = reply;
        this.vContent = vContent;
        this.scrollLayout = scrollLayout;
        this.vTime = vTime;
        this.vipBg = vipBg;
        this.vipLabel = vipLabel;
    }

    @Override
    @NonNull
    public ScrollHideLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeDialogNewMessageRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeDialogNewMessageRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the returned view is the layout root. The manual addView
        // afterwards needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.home_dialog_new_message_remind_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeDialogNewMessageRemindLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order, and id is updated before each one, so a break leaves id
        // naming the missing child. For instance, a layout with no vTime throws with vTime's
        // resource name, and vipBg and vipLabel are never searched.
        missingId: {
            id = R.id.avatar;
            LImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // findChildViewById searches only beneath rootView, so this content id is resolved
            // inside this layout alone.
            id = R.id.content;
            LRelativeLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.normalBg;
            ConstraintLayout normalBg = ViewBindings.findChildViewById(rootView, id);
            if (normalBg == null) {
                break missingId;
            }

            id = R.id.reply;
            TextView reply = ViewBindings.findChildViewById(rootView, id);
            if (reply == null) {
                break missingId;
            }

            id = R.id.vContent;
            TextView vContent = ViewBindings.findChildViewById(rootView, id);
            if (vContent == null) {
                break missingId;
            }

            // No lookup happens here because the root itself is the scroll layout, so this step
            // cannot break. The cast throws a ClassCastException if the root is not a
            // ScrollHideLayout.
            ScrollHideLayout scrollLayout = (ScrollHideLayout) rootView;

            id = R.id.vTime;
            TextView vTime = ViewBindings.findChildViewById(rootView, id);
            if (vTime == null) {
                break missingId;
            }

            id = R.id.vipBg;
            BLImageView vipBg = ViewBindings.findChildViewById(rootView, id);
            if (vipBg == null) {
                break missingId;
            }

            id = R.id.vipLabel;
            ImageView vipLabel = ViewBindings.findChildViewById(rootView, id);
            if (vipLabel == null) {
                break missingId;
            }

            // The root is cast a second time for rootLayout, which yields the same instance as
            // scrollLayout.
            return new HomeDialogNewMessageRemindLayoutBinding((ScrollHideLayout) rootView, avatar,
                    content, name, normalBg, reply, vContent, scrollLayout, vTime, vipBg, vipLabel);
        }
        // Reached only through a break, when id holds the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
