/*
 * Binds the answer_teacher_chat_voice_sending_sender_msg_item layout, keeping its LinearLayout
 * root and three required children. Inflating builds the tree and passes it to bind. bind looks up
 * the avatar, loading and voice ids in that order, throws naming the first one missing, and
 * otherwise creates the instance through the private constructor.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.answer.teacher.R;

public final class AnswerTeacherChatVoiceSendingSenderMsgItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RCImageView avatar;

    @NonNull
    public final ImageView loading;

    @NonNull
    public final LinearLayout voice;

    private AnswerTeacherChatVoiceSendingSenderMsgItemBinding(@NonNull LinearLayout rootView, @NonNull RCImageView avatar,
            @NonNull ImageView loading, @NonNull LinearLayout voice) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.loading = loading;
        this.voice = voice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerTeacherChatVoiceSendingSenderMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTeacherChatVoiceSendingSenderMsgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater and adds the root by hand, so the returned view is the
        // layout root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.answer_teacher_chat_voice_sending_sender_msg_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTeacherChatVoiceSendingSenderMsgItemBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.avatar;
            RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.loading;
            ImageView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.voice;
            // The result is assigned to a LinearLayout, so the element with id voice must be a
            // LinearLayout or a subclass, or this throws ClassCastException.
            LinearLayout voice = ViewBindings.findChildViewById(rootView, id);
            if (voice == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new AnswerTeacherChatVoiceSendingSenderMsgItemBinding((LinearLayout) rootView, avatar, loading,
                    voice);
        }
        // For example, if avatar is found but loading is not, id is R.id.loading here and the
        // message ends with its resource name, in the form package:id/loading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
