/*
 * Binds the answer_invite_reward_dialog layout to typed references for an amount edit field, a
 * content edit field, a close icon, a number text and an OK button. inflate creates the view tree
 * and delegates to bind. bind checks the five children in turn and constructs the holder only when
 * all five are present. The root must be a BLLinearLayout.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class AnswerInviteRewardDialogBinding implements ViewBinding {
    @NonNull
    private final BLLinearLayout rootView;

    /**
     * amountEdt and contentEdt are BLEditText. The layout has to declare those ids with that class
     * for bind to succeed.
     */
    @NonNull
    public final BLEditText amountEdt;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final BLEditText contentEdt;

    @NonNull
    public final TextView numTv;

    @NonNull
    public final BLTextView okTv;

    /**
     * Private constructor; bind is the single path that creates instances, so every public field
     * is non-null once an instance exists.
     */
    private AnswerInviteRewardDialogBinding(@NonNull BLLinearLayout rootView,
                                            @NonNull BLEditText amountEdt, @NonNull ImageView closeIv,
                                            @NonNull BLEditText contentEdt, @NonNull TextView numTv,
                                            @NonNull BLTextView okTv) {
        this.rootView = rootView;
        this.amountEdt = amountEdt;
        this.closeIv = closeIv;
        this.contentEdt = contentEdt;
        this.numTv = numTv;
        this.okTv = okTv;
    }

    @Override
    @NonNull
    public BLLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerInviteRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerInviteRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's own root rather than the parent. That
        // root is what bind casts and searches. With attachToParent true, the parent must be
        // non-null for the addView call.
        View root = inflater.inflate(R.layout.answer_invite_reward_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerInviteRewardDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Example: if amountEdt, closeIv and contentEdt are found but numTv is missing, the fourth
        // check breaks with id equal to R.id.numTv. okTv is then never looked up.
        missingId:
        {
            id = R.id.amountEdt;
            BLEditText amountEdt = ViewBindings.findChildViewById(rootView, id);
            if (amountEdt == null) {
                break missingId;
            }

            id = R.id.closeIv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.contentEdt;
            BLEditText contentEdt = ViewBindings.findChildViewById(rootView, id);
            if (contentEdt == null) {
                break missingId;
            }

            id = R.id.numTv;
            TextView numTv = ViewBindings.findChildViewById(rootView, id);
            if (numTv == null) {
                break missingId;
            }

            id = R.id.okTv;
            BLTextView okTv = ViewBindings.findChildViewById(rootView, id);
            if (okTv == null) {
                break missingId;
            }

            // The root is cast only after all five children resolve, so a root of another class
            // fails here with ClassCastException.
            return new AnswerInviteRewardDialogBinding((BLLinearLayout) rootView, amountEdt, closeIv,
                    contentEdt, numTv, okTv);
        }
        // Runs only after a break. The numeric id is turned into its resource name so the
        // exception message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
