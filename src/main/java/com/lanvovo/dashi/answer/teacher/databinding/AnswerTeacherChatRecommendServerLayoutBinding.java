/*
 * Binds the views of answer_teacher_chat_recommend_server_layout to typed fields. inflate creates
 * the tree and passes its root to bind, and bind finds each of nine required children by id.
 * Binding either gets every child or throws naming the first one missing, so each public field is
 * non-null once an instance exists.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.talvavan.teacherbase.view.flow.TagFlowLayout;

/**
 * View Binding 数据绑定类
 */
public final class AnswerTeacherChatRecommendServerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * A constraint Barrier draws nothing, but bind still requires it, so removing it from the
     * layout makes binding fail.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * buy through title come from ids prefixed server_. Each field name is the rest of its id in
     * camel case; for example, server_price_origin fills priceOrigin.
     */
    @NonNull
    public final TextView buy;

    @NonNull
    public final TextView discount;

    @NonNull
    public final TextView extra;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceOrigin;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    /**
     * Looked up last in bind. The view with id tag_layout must be a TagFlowLayout, or the
     * assignment there throws ClassCastException.
     */
    @NonNull
    public final TagFlowLayout tagLayout;

    private AnswerTeacherChatRecommendServerLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull TextView buy, @NonNull TextView discount,
            @NonNull TextView extra, @NonNull TextView price, @NonNull TextView priceOrigin,
            @NonNull TextView text, @NonNull TextView title, @NonNull TagFlowLayout tagLayout) {
        this.root = rootView;
        this.barrier = barrier;
        this.buy = buy;
        this.discount = discount;
        this.extra = extra;
        this.price = price;
        this.priceOrigin = priceOrigin;
        this.text = text;
        this.title = title;
        this.tagLayout = tagLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AnswerTeacherChatRecommendServerLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTeacherChatRecommendServerLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root for bind while parent
        // still supplies layout params. parent must be non-null when attachToParent is true, since
        // addView is then called on it.
        View root = inflater.inflate(R.layout.answer_teacher_chat_recommend_server_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTeacherChatRecommendServerLayoutBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so that, after a break, it identifies the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.server_buy;
            TextView buy = ViewBindings.findChildViewById(rootView, id);
            if (buy == null) {
                break missingId;
            }

            id = R.id.server_discount;
            TextView discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.server_extra;
            TextView extra = ViewBindings.findChildViewById(rootView, id);
            if (extra == null) {
                break missingId;
            }

            id = R.id.server_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.server_price_origin;
            TextView priceOrigin = ViewBindings.findChildViewById(rootView, id);
            if (priceOrigin == null) {
                break missingId;
            }

            id = R.id.server_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.server_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tag_layout;
            TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            // The root is cast without a check. A root that is not a ConstraintLayout throws
            // ClassCastException here even after all nine lookups succeed.
            return new AnswerTeacherChatRecommendServerLayoutBinding((ConstraintLayout) rootView,
                    barrier, buy, discount, extra, price, priceOrigin, text, title, tagLayout);
        }
        // Converts the failing id to its resource name, so the exception message says which of the
        // nine views is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
