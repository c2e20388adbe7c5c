/*
 * Wraps the answer_teacher_chat_text_msg_sender_item layout and keeps direct references to its
 * LinearLayout root and five required child views, so callers need no repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves every child by id and
 * creates the instance through the private constructor. bind can also be called on a tree inflated
 * elsewhere. All fields are final and set once, so a binding always refers to the tree it was
 * built from.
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

public final class AnswerTeacherChatTextMsgSenderItemBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns the root as a LinearLayout rather
     * than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RCImageView avatar;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView retryIv;

    @NonNull
    public final BLTextView systemTextTv;

    @NonNull
    public final TextView tvStates;

    private AnswerTeacherChatTextMsgSenderItemBinding(@NonNull LinearLayout rootView, @NonNull RCImageView avatar,
            @NonNull TextView content, @NonNull ImageView retryIv, @NonNull BLTextView systemTextTv, @NonNull TextView tvStates) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.content = content;
        this.retryIv = retryIv;
        this.systemTextTv = systemTextTv;
        this.tvStates = tvStates;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnswerTeacherChatTextMsgSenderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with no attach, so the root gets no layout params from a
        // container and the caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTeacherChatTextMsgSenderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching is requested, then adds the root by
        // hand. This way the inflater returns the layout root rather than the parent. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.answer_teacher_chat_text_msg_sender_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTeacherChatTextMsgSenderItemBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            id = R.id.avatar;
            RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.retryIv;
            ImageView retryIv = ViewBindings.findChildViewById(rootView, id);
            if (retryIv == null) {
                break missingId;
            }

            id = R.id.systemTextTv;
            BLTextView systemTextTv = ViewBindings.findChildViewById(rootView, id);
            if (systemTextTv == null) {
                break missingId;
            }

            id = R.id.tv_states;
            TextView tvStates = ViewBindings.findChildViewById(rootView, id);
            if (tvStates == null) {
                break missingId;
            }

            // The cast runs only after every child is found, so a root that is not a LinearLayout
            // throws ClassCastException at this point.
            return new AnswerTeacherChatTextMsgSenderItemBinding((LinearLayout) rootView, avatar, content, retryIv,
                    systemTextTv, tvStates);
        }
        // id still holds the last id tried, which is the missing one. For example, if avatar and
        // content resolve but retryIv does not, the message ends with the resource name of
        // retryIv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
