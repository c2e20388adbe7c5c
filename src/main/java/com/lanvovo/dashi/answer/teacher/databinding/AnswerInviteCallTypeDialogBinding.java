/*
 * Binds the answer_invite_call_type_dialog layout to typed references: a header icon and title, a
 * video block and a voice block, each with a price text and an invite button, and a cancel text.
 * inflate builds the tree from the layout and hands its root to bind. bind looks up eleven
 * children under that root, one at a time, and builds the holder only if every lookup succeeds.
 * The first lookup that fails ends the process with a NullPointerException that names the missing
 * id. The root must be a BLLinearLayout.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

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

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class AnswerInviteCallTypeDialogBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot. This is the whole dialog view, for example to set as
     * a dialog's content.
     */
    @NonNull
    private final BLLinearLayout rootView;

    @NonNull
    public final TextView cancelCallTv;

    @NonNull
    public final ImageView iconIv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ConstraintLayout videoCallLy;

    @NonNull
    public final TextView videoCallPriceTv;

    @NonNull
    public final ImageView videoIconIv;

    /**
     * Declared as BLTextView rather than TextView, like voiceInviteTv. The view with this id in
     * the layout must therefore be that class, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final BLTextView videoInviteTv;

    @NonNull
    public final TextView videoTitleTv;

    @NonNull
    public final ConstraintLayout vocCallLy;

    @NonNull
    public final TextView vocCallPriceTv;

    @NonNull
    public final BLTextView voiceInviteTv;

    /**
     * Private, so the only way to get an instance is bind, after every argument has been checked
     * for null.
     */
    private AnswerInviteCallTypeDialogBinding(@NonNull BLLinearLayout rootView,
                                              @NonNull TextView cancelCallTv, @NonNull ImageView iconIv,
                                              @NonNull TextView titleTv, @NonNull ConstraintLayout videoCallLy,
                                              @NonNull TextView videoCallPriceTv,
                                              @NonNull ImageView videoIconIv, @NonNull BLTextView videoInviteTv,
                                              @NonNull TextView videoTitleTv, @NonNull ConstraintLayout vocCallLy,
                                              @NonNull TextView vocCallPriceTv, @NonNull BLTextView voiceInviteTv) {
        this.rootView = rootView;
        this.cancelCallTv = cancelCallTv;
        this.iconIv = iconIv;
        this.titleTv = titleTv;
        this.videoCallLy = videoCallLy;
        this.videoCallPriceTv = videoCallPriceTv;
        this.videoIconIv = videoIconIv;
        this.videoInviteTv = videoInviteTv;
        this.videoTitleTv = videoTitleTv;
        this.vocCallLy = vocCallLy;
        this.vocCallPriceTv = vocCallPriceTv;
        this.voiceInviteTv = voiceInviteTv;
    }

    @Override
    @NonNull
    public BLLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerInviteCallTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerInviteCallTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false in the inflater call. This returns the layout root
        // instead of the parent, while a non-null parent still supplies layout params. The manual
        // addView below does the attaching, and it needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.answer_invite_call_type_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerInviteCallTypeDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Lookups run in the order the fields are declared. If both videoCallPriceTv and
        // vocCallPriceTv are absent, the fifth lookup breaks with id set to R.id.videoCallPriceTv.
        // Only that id is reported, and the remaining six are never checked.
        missingId:
        {
            id = R.id.cancelCallTv;
            TextView cancelCallTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelCallTv == null) {
                break missingId;
            }

            id = R.id.iconIv;
            ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
            if (iconIv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.videoCallLy;
            ConstraintLayout videoCallLy = ViewBindings.findChildViewById(rootView, id);
            if (videoCallLy == null) {
                break missingId;
            }

            id = R.id.videoCallPriceTv;
            TextView videoCallPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (videoCallPriceTv == null) {
                break missingId;
            }

            id = R.id.videoIconIv;
            ImageView videoIconIv = ViewBindings.findChildViewById(rootView, id);
            if (videoIconIv == null) {
                break missingId;
            }

            id = R.id.videoInviteTv;
            // The generic findChildViewById returns whatever view carries this id. The check
            // against BLTextView happens at this assignment.
            BLTextView videoInviteTv = ViewBindings.findChildViewById(rootView, id);
            if (videoInviteTv == null) {
                break missingId;
            }

            id = R.id.videoTitleTv;
            TextView videoTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (videoTitleTv == null) {
                break missingId;
            }

            id = R.id.vocCallLy;
            ConstraintLayout vocCallLy = ViewBindings.findChildViewById(rootView, id);
            if (vocCallLy == null) {
                break missingId;
            }

            id = R.id.vocCallPriceTv;
            TextView vocCallPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (vocCallPriceTv == null) {
                break missingId;
            }

            id = R.id.voiceInviteTv;
            BLTextView voiceInviteTv = ViewBindings.findChildViewById(rootView, id);
            if (voiceInviteTv == null) {
                break missingId;
            }

            // Reached only when all eleven references are non-null. The root cast is checked last,
            // so a wrong root type surfaces as ClassCastException rather than the missing-view
            // message.
            return new AnswerInviteCallTypeDialogBinding((BLLinearLayout) rootView, cancelCallTv,
                    iconIv, titleTv, videoCallLy, videoCallPriceTv, videoIconIv, videoInviteTv,
                    videoTitleTv, vocCallLy, vocCallPriceTv, voiceInviteTv);
        }
        // id still holds the failed lookup's value here. It is resolved to its resource name, for
        // example one ending in id/vocCallLy, and the NullPointerException is thrown with that
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
