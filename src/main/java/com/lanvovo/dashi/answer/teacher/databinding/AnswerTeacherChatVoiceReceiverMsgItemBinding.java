/*
 * Holds the LinearLayout root of answer_teacher_chat_voice_receiver_msg_item and references to its
 * nine required child views. Inflating builds the tree and passes it to bind. bind finds each
 * child by id in a fixed order and stops at the first missing one, throwing with its name;
 * otherwise it hands all the views to the private constructor. Callers read and change the child
 * views through the public fields and add getRoot to a container.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.answer.teacher.R;
import com.noober.background.view.BLTextView;

public final class AnswerTeacherChatVoiceReceiverMsgItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RCImageView avatar;

    @NonNull
    public final BLTextView continuePlayTv;

    /**
     * Looked up by the id iv_unread, not by a name matching the field, so searches in layout files
     * must use iv_unread.
     */
    @NonNull
    public final ImageView unreadIcon;

    @NonNull
    public final ImageView loading;

    @NonNull
    public final TextView time;

    @NonNull
    public final BLTextView translateIngTv;

    @NonNull
    public final BLTextView translateTextTv;

    @NonNull
    public final LinearLayout voice;

    /**
     * Looked up by the id voice_symbol.
     */
    @NonNull
    public final ImageView voiceSymbol;

    private AnswerTeacherChatVoiceReceiverMsgItemBinding(@NonNull LinearLayout rootView, @NonNull RCImageView avatar,
            @NonNull BLTextView continuePlayTv, @NonNull ImageView unreadIcon, @NonNull ImageView loading,
            @NonNull TextView time, @NonNull BLTextView translateIngTv, @NonNull BLTextView translateTextTv,
            @NonNull LinearLayout voice, @NonNull ImageView voiceSymbol) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.continuePlayTv = continuePlayTv;
        this.unreadIcon = unreadIcon;
        this.loading = loading;
        this.time = time;
        this.translateIngTv = translateIngTv;
        this.translateTextTv = translateTextTv;
        this.voice = voice;
        this.voiceSymbol = voiceSymbol;
    }

    @NonNull
    public static AnswerTeacherChatVoiceReceiverMsgItemBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // Lookups run in the constructor's argument order. When several views are missing,
            // only the first in this order is reported, so supplying it may expose the next one.
            id = R.id.avatar;
            RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.continuePlayTv;
            BLTextView continuePlayTv = ViewBindings.findChildViewById(rootView, id);
            if (continuePlayTv == null) {
                break missingId;
            }

            id = R.id.iv_unread;
            ImageView unreadIcon = ViewBindings.findChildViewById(rootView, id);
            if (unreadIcon == null) {
                break missingId;
            }

            id = R.id.loading;
            ImageView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.translateIngTv;
            BLTextView translateIngTv = ViewBindings.findChildViewById(rootView, id);
            if (translateIngTv == null) {
                break missingId;
            }

            id = R.id.translateTextTv;
            BLTextView translateTextTv = ViewBindings.findChildViewById(rootView, id);
            if (translateTextTv == null) {
                break missingId;
            }

            id = R.id.voice;
            // The result is assigned to a LinearLayout, so the element with id voice must be a
            // LinearLayout or a subclass, or this assignment throws ClassCastException.
            LinearLayout voice = ViewBindings.findChildViewById(rootView, id);
            if (voice == null) {
                break missingId;
            }

            id = R.id.voice_symbol;
            ImageView voiceSymbol = ViewBindings.findChildViewById(rootView, id);
            if (voiceSymbol == null) {
                break missingId;
            }

            return new AnswerTeacherChatVoiceReceiverMsgItemBinding((LinearLayout) rootView, avatar, continuePlayTv,
                    unreadIcon, loading, time, translateIngTv, translateTextTv, voice, voiceSymbol);
        }
        // For example, with avatar, continuePlayTv and iv_unread present but loading absent, id is
        // R.id.loading here. The exception text then ends with that id's resource name, in the
        // form package:id/loading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AnswerTeacherChatVoiceReceiverMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTeacherChatVoiceReceiverMsgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater and adds the root by hand, so the returned view is the
        // layout root and parent serves only for layout params. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.answer_teacher_chat_voice_receiver_msg_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
