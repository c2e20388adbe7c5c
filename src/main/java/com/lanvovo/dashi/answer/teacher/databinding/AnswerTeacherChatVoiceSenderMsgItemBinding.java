/*
 * Holds the LinearLayout root of answer_teacher_chat_voice_sender_msg_item and references to its
 * nine required child views. Unlike the receiver item binding, it looks up tv_states in place of
 * iv_unread. Inflating builds the tree and passes it to bind. bind finds each child by id in a
 * fixed order, throws naming the first one missing, and otherwise hands all the views to the
 * private constructor. Callers update the child views through the public fields and add getRoot to
 * a container.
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

public final class AnswerTeacherChatVoiceSenderMsgItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RCImageView avatar;

    @NonNull
    public final BLTextView continuePlayTv;

    @NonNull
    public final ImageView loading;

    @NonNull
    public final TextView time;

    @NonNull
    public final BLTextView translateIngTv;

    @NonNull
    public final BLTextView translateTextTv;

    /**
     * Looked up by the id tv_states.
     */
    @NonNull
    public final TextView tvStates;

    @NonNull
    public final LinearLayout voice;

    /**
     * Looked up by the id voice_symbol.
     */
    @NonNull
    public final ImageView voiceSymbol;

    private AnswerTeacherChatVoiceSenderMsgItemBinding(@NonNull LinearLayout rootView, @NonNull RCImageView avatar,
            @NonNull BLTextView continuePlayTv, @NonNull ImageView loading, @NonNull TextView time,
            @NonNull BLTextView translateIngTv, @NonNull BLTextView translateTextTv, @NonNull TextView tvStates,
            @NonNull LinearLayout voice, @NonNull ImageView voiceSymbol) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.continuePlayTv = continuePlayTv;
        this.loading = loading;
        this.time = time;
        this.translateIngTv = translateIngTv;
        this.translateTextTv = translateTextTv;
        this.tvStates = tvStates;
        this.voice = voice;
        this.voiceSymbol = voiceSymbol;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerTeacherChatVoiceSenderMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without layout params from a parent; the caller adds it to
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTeacherChatVoiceSenderMsgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater and adds the root by hand, so the returned view is the
        // layout root and parent serves only for layout params. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.answer_teacher_chat_voice_sender_msg_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTeacherChatVoiceSenderMsgItemBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // Lookups run in constructor argument order. Only the first missing view is reported,
            // so if several are absent, supplying one may expose the next.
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

            id = R.id.tv_states;
            TextView tvStates = ViewBindings.findChildViewById(rootView, id);
            if (tvStates == null) {
                break missingId;
            }

            id = R.id.voice;
            // The result is assigned to a LinearLayout, so the element with id voice must be a
            // LinearLayout or a subclass, or this throws ClassCastException.
            LinearLayout voice = ViewBindings.findChildViewById(rootView, id);
            if (voice == null) {
                break missingId;
            }

            id = R.id.voice_symbol;
            ImageView voiceSymbol = ViewBindings.findChildViewById(rootView, id);
            if (voiceSymbol == null) {
                break missingId;
            }

            // The root cast to LinearLayout happens only after all nine children are found.
            return new AnswerTeacherChatVoiceSenderMsgItemBinding((LinearLayout) rootView, avatar, continuePlayTv,
                    loading, time, translateIngTv, translateTextTv, tvStates, voice, voiceSymbol);
        }
        // For example, if every view through translateTextTv resolves but tv_states does not, id
        // is R.id.tv_states. The message then ends with its resource name, in the form
        // package:id/tv_states.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
