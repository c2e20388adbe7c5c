/*
 * Holds typed references to the views of the answer_teacher_chat_recommend_goods_layout resource,
 * so callers can fill them without repeated id lookups. The inflate overloads build the view tree
 * and pass its root to bind; bind can also be called directly on a tree inflated elsewhere. bind
 * looks up each required child by id, then either builds the instance from all of them or throws,
 * naming the first id it could not find. The instance holds only final references to the one tree
 * it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.answer.teacher.R;
import com.talvavan.teacherbase.view.Divider;

/**
 * View Binding 数据绑定类
 */
public final class AnswerTeacherChatRecommendGoodsLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns. bind passes the same object in as
     * contentLayout, so both fields point to one ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Divider divider;

    @NonNull
    public final TextView goodsTitle;

    @NonNull
    public final TextView leftCount;

    /**
     * like_user1, like_user2 and like_user3 are each looked up separately and each is required, so
     * a layout without all three fails to bind.
     */
    @NonNull
    public final RCImageView likeUser1;

    @NonNull
    public final RCImageView likeUser2;

    @NonNull
    public final RCImageView likeUser3;

    @NonNull
    public final TextView likeUserCount;

    @NonNull
    public final LinearLayout likeUserLayout;

    @NonNull
    public final LinearLayout officialLayout;

    @NonNull
    public final ImageView picture;

    @NonNull
    public final TextView tag;

    @NonNull
    public final TextView transformFee;

    private AnswerTeacherChatRecommendGoodsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull Divider divider,
            @NonNull TextView goodsTitle, @NonNull TextView leftCount, @NonNull RCImageView likeUser1,
            @NonNull RCImageView likeUser2, @NonNull RCImageView likeUser3,
            @NonNull TextView likeUserCount, @NonNull LinearLayout likeUserLayout,
            @NonNull LinearLayout officialLayout, @NonNull ImageView picture, @NonNull TextView tag,
            @NonNull TextView transformFee) {
        this.root = rootView;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.goodsTitle = goodsTitle;
        this.leftCount = leftCount;
        this.likeUser1 = likeUser1;
        this.likeUser2 = likeUser2;
        this.likeUser3 = likeUser3;
        this.likeUserCount = likeUserCount;
        this.likeUserLayout = likeUserLayout;
        this.officialLayout = officialLayout;
        this.picture = picture;
        this.tag = tag;
        this.transformFee = transformFee;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AnswerTeacherChatRecommendGoodsLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerTeacherChatRecommendGoodsLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed to the inflater as false so that it returns the layout's own
        // root, not parent, which is what bind needs. parent still supplies the layout params, and
        // the view is attached by hand below when asked. When attachToParent is true, parent must
        // be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.answer_teacher_chat_recommend_goods_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerTeacherChatRecommendGoodsLayoutBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a break leaves the block it still holds the id of
        // the view that was not found.
        int id;
        missingId: {
            // contentLayout is the root itself cast, not a child lookup, so it needs no null
            // check. A root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.divider;
            // findChildViewById searches beneath rootView and returns null when no view carries
            // the id, which triggers the break.
            Divider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.goods_title;
            TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
            if (goodsTitle == null) {
                break missingId;
            }

            id = R.id.left_count;
            TextView leftCount = ViewBindings.findChildViewById(rootView, id);
            if (leftCount == null) {
                break missingId;
            }

            id = R.id.like_user1;
            RCImageView likeUser1 = ViewBindings.findChildViewById(rootView, id);
            if (likeUser1 == null) {
                break missingId;
            }

            id = R.id.like_user2;
            RCImageView likeUser2 = ViewBindings.findChildViewById(rootView, id);
            if (likeUser2 == null) {
                break missingId;
            }

            id = R.id.like_user3;
            RCImageView likeUser3 = ViewBindings.findChildViewById(rootView, id);
            if (likeUser3 == null) {
                break missingId;
            }

            id = R.id.like_user_count;
            TextView likeUserCount = ViewBindings.findChildViewById(rootView, id);
            if (likeUserCount == null) {
                break missingId;
            }

            id = R.id.like_user_layout;
            LinearLayout likeUserLayout = ViewBindings.findChildViewById(rootView, id);
            if (likeUserLayout == null) {
                break missingId;
            }

            // The fields officialLayout, picture and transformFee are filled from the ids
            // offical_layout, pic and tranform_fee. Searching the layout for the field name will
            // not find these views.
            id = R.id.offical_layout;
            LinearLayout officialLayout = ViewBindings.findChildViewById(rootView, id);
            if (officialLayout == null) {
                break missingId;
            }

            id = R.id.pic;
            ImageView picture = ViewBindings.findChildViewById(rootView, id);
            if (picture == null) {
                break missingId;
            }

            id = R.id.tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.tranform_fee;
            TextView transformFee = ViewBindings.findChildViewById(rootView, id);
            if (transformFee == null) {
                break missingId;
            }

            // Reached only when all twelve child lookups succeeded; the root is cast again to fill
            // the root field.
            return new AnswerTeacherChatRecommendGoodsLayoutBinding((ConstraintLayout) rootView,
                    contentLayout, divider, goodsTitle, leftCount, likeUser1, likeUser2, likeUser3,
                    likeUserCount, likeUserLayout, officialLayout, picture, tag, transformFee);
        }
        // getResourceName turns the failing id into its full resource name. For example, if the
        // goods_title view is absent, the NullPointerException message names goods_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
