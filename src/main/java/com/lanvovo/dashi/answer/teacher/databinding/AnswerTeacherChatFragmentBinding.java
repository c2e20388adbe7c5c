/*
 * Holds typed references to the views of the answer_teacher_chat_fragment layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up twenty-one child views by id in a fixed order, casts the root to
 * SoftKeyBoardObserveLayout and passes everything to the private constructor. If a child is
 * absent, bind stops at the first missing id and throws a NullPointerException naming it, so no
 * instance exists with a null field. Once built, the binding only stores these final references
 * and keeps no other state.
 */
package com.lanvovo.dashi.answer.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.consult.widget.ChatBottomView;
import com.lanvovo.dashi.answer.teacher.consult.widget.ConsultingRoomOnlineIndicator;
import com.lanvovo.dashi.answer.teacher.widget.ChatOderFloatView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Final and created only through the static factories, because the constructor is private; each
 * instance belongs to one inflated view tree and its fields never change.
 */
public final class AnswerTeacherChatFragmentBinding implements ViewBinding {
    /**
     * Backing value for getRoot; it is the same object as the public root field, because bind
     * passes the one cast rootView for both.
     */
    @NonNull
    private final com.talvavan.teacherbase.view.SoftKeyBoardObserveLayout rootView;

    @NonNull
    public final ChatOderFloatView chatOrderFloatView;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final ImageView editDescription;

    @NonNull
    public final RecyclerView fastListRv;

    @NonNull
    public final ImageView inviteVoteIv;

    /**
     * Public field that gives callers the keyboard-observing root layout alongside getRoot; it is
     * the same instance that rootView holds.
     */
    @NonNull
    public final com.talvavan.teacherbase.view.SoftKeyBoardObserveLayout root;

    @NonNull
    public final BLLinearLayout llPlatformRecommend;

    @NonNull
    public final LinearLayout llQuickLayout;

    @NonNull
    public final ImageView phraseList;

    @NonNull
    public final ChatBottomView teaChatBottom;

    @NonNull
    public final RecyclerView teaList;

    @NonNull
    public final SmartRefreshLayout teaRefreshLayout;

    @NonNull
    public final ConsultingRoomOnlineIndicator titleLayout;

    @NonNull
    public final FrameLayout topLayout;

    @NonNull
    public final BLTextView tvCheckService;

    @NonNull
    public final TextView tvInviteToConnect;

    @NonNull
    public final TextView tvQuickReply;

    @NonNull
    public final TextView tvRecommendActivity;

    /**
     * Bound from R.id.tvRecommendService, while tvRecommendServiceAlt comes from
     * R.id.tv_recommend_service; the two ids name different views, so swapping them in bind would
     * wire the wrong TextView.
     */
    @NonNull
    public final TextView tvRecommendService;

    @NonNull
    public final TextView tvRecommendServiceAlt;

    @NonNull
    public final TextView tvTaisui;

    @NonNull
    public final TextView tvUserRights;

    /**
     * Called only from bind after every lookup succeeded, so each argument is non-null; rootView
     * and root arrive as the same object.
     */
    private AnswerTeacherChatFragmentBinding(
            @NonNull com.talvavan.teacherbase.view.SoftKeyBoardObserveLayout rootView,
            @NonNull ChatOderFloatView chatOrderFloatView, @NonNull RelativeLayout content,
            @NonNull ImageView editDescription, @NonNull RecyclerView fastListRv,
            @NonNull ImageView inviteVoteIv,
            @NonNull com.talvavan.teacherbase.view.SoftKeyBoardObserveLayout root,
            @NonNull BLLinearLayout llPlatformRecommend, @NonNull LinearLayout llQuickLayout,
            @NonNull ImageView phraseList, @NonNull ChatBottomView teaChatBottom,
            @NonNull RecyclerView teaList, @NonNull SmartRefreshLayout teaRefreshLayout,
            @NonNull ConsultingRoomOnlineIndicator titleLayout, @NonNull FrameLayout topLayout,
            @NonNull BLTextView tvCheckService, @NonNull TextView tvInviteToConnect,
            @NonNull TextView tvQuickReply, @NonNull TextView tvRecommendActivity,
            @NonNull TextView tvRecommendService, @NonNull TextView tvRecommendServiceAlt,
            @NonNull TextView tvTaisui, @NonNull TextView tvUserRights) {
        this.rootView = rootView;
        this.chatOrderFloatView = chatOrderFloatView;
        this.content = content;
        this.editDescription = editDescription;
        this.fastListRv = fastListRv;
        this.inviteVoteIv = inviteVoteIv;
        this.root = root;
        this.llPlatformRecommend = llPlatformRecommend;
        this.llQuickLayout = llQuickLayout;
        this.phraseList = phraseList;
        this.teaChatBottom = teaChatBottom;
        this.teaList = teaList;
        this.teaRefreshLayout = teaRefreshLayout;
        this.titleLayout = titleLayout;
        this.topLayout = topLayout;
        this.tvCheckService = tvCheckService;
        this.tvInviteToConnect = tvInviteToConnect;
        this.tvQuickReply = tvQuickReply;
        this.tvRecommendActivity = tvRecommendActivity;
        this.tvRecommendService = tvRecommendService;
        this.tvRecommendServiceAlt = tvRecommendServiceAlt;
        this.tvTaisui = tvTaisui;
        this.tvUserRights = tvUserRights;
    }

    /**
     * Returns the narrowed SoftKeyBoardObserveLayout type rather than View, which meets the
     * ViewBinding contract and spares callers a cast.
     */
    @Override
    @NonNull
    public com.talvavan.teacherbase.view.SoftKeyBoardObserveLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater ignores the root's layout attributes until a
     * container adds it; use the three-argument form when a parent is available.
     */
    @NonNull
    public static AnswerTeacherChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true requires a non-null parent, since the method calls
     * parent.addView directly.
     */
    @NonNull
    public static AnswerTeacherChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so parent only supplies layout params and the
        // returned view is the layout root rather than parent; a requested attach is done by hand
        // in the next step.
        View root = inflater.inflate(R.layout.answer_teacher_chat_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated tree; rootView must be a SoftKeyBoardObserveLayout whose
     * descendants include all twenty-one required ids. Lookups run top to bottom and stop at the
     * first null, so if both tea_list and tv_taisui are absent, the error names only tea_list.
     */
    @NonNull
    public static AnswerTeacherChatFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the id it just
        // tried, and the code after the block turns that id into the error message; reaching the
        // return means every view was found.
        missingId: {
            id = R.id.chatOrderFloatView;
            // ViewBindings.findChildViewById searches the descendants of rootView and returns null
            // when the id is not among them; the result takes the type of the variable it is
            // assigned to.
            ChatOderFloatView chatOrderFloatView = ViewBindings.findChildViewById(rootView, id);
            if (chatOrderFloatView == null) {
                break missingId;
            }

            id = R.id.content;
            RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.edit_description;
            ImageView editDescription = ViewBindings.findChildViewById(rootView, id);
            if (editDescription == null) {
                break missingId;
            }

            id = R.id.fastListRv;
            RecyclerView fastListRv = ViewBindings.findChildViewById(rootView, id);
            if (fastListRv == null) {
                break missingId;
            }

            id = R.id.inviteVoteIv;
            ImageView inviteVoteIv = ViewBindings.findChildViewById(rootView, id);
            if (inviteVoteIv == null) {
                break missingId;
            }

            // The root is cast here instead of being looked up by id, so a root of another type
            // throws ClassCastException instead of the missing-view NullPointerException, and only
            // after the five lookups above have passed.
            com.talvavan.teacherbase.view.SoftKeyBoardObserveLayout root =
                    (com.talvavan.teacherbase.view.SoftKeyBoardObserveLayout) rootView;

            id = R.id.llPlatformRecommend;
            BLLinearLayout llPlatformRecommend = ViewBindings.findChildViewById(rootView, id);
            if (llPlatformRecommend == null) {
                break missingId;
            }

            id = R.id.ll_quick_layout;
            LinearLayout llQuickLayout = ViewBindings.findChildViewById(rootView, id);
            if (llQuickLayout == null) {
                break missingId;
            }

            id = R.id.phrase_list;
            ImageView phraseList = ViewBindings.findChildViewById(rootView, id);
            if (phraseList == null) {
                break missingId;
            }

            id = R.id.tea_chat_bottom;
            ChatBottomView teaChatBottom = ViewBindings.findChildViewById(rootView, id);
            if (teaChatBottom == null) {
                break missingId;
            }

            id = R.id.tea_list;
            RecyclerView teaList = ViewBindings.findChildViewById(rootView, id);
            if (teaList == null) {
                break missingId;
            }

            id = R.id.tea_refresh_layout;
            SmartRefreshLayout teaRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (teaRefreshLayout == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            ConsultingRoomOnlineIndicator titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.top_layout;
            FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tvCheckService;
            BLTextView tvCheckService = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckService == null) {
                break missingId;
            }

            id = R.id.tv_invite_to_connect;
            TextView tvInviteToConnect = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteToConnect == null) {
                break missingId;
            }

            id = R.id.tv_quick_reply;
            TextView tvQuickReply = ViewBindings.findChildViewById(rootView, id);
            if (tvQuickReply == null) {
                break missingId;
            }

            id = R.id.tv_recommend_activity;
            TextView tvRecommendActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendActivity == null) {
                break missingId;
            }

            id = R.id.tvRecommendService;
            TextView tvRecommendService = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendService == null) {
                break missingId;
            }

            id = R.id.tv_recommend_service;
            TextView tvRecommendServiceAlt = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendServiceAlt == null) {
                break missingId;
            }

            id = R.id.tv_taisui;
            TextView tvTaisui = ViewBindings.findChildViewById(rootView, id);
            if (tvTaisui == null) {
                break missingId;
            }

            id = R.id.tv_user_rights;
            TextView tvUserRights = ViewBindings.findChildViewById(rootView, id);
            if (tvUserRights == null) {
                break missingId;
            }

            return new AnswerTeacherChatFragmentBinding((com.talvavan.teacherbase.view.SoftKeyBoardObserveLayout) rootView, chatOrderFloatView, content, editDescription, fastListRv, inviteVoteIv, root, llPlatformRecommend, llQuickLayout, phraseList, teaChatBottom, teaList, teaRefreshLayout, titleLayout, topLayout, tvCheckService, tvInviteToConnect, tvQuickReply, tvRecommendActivity, tvRecommendService, tvRecommendServiceAlt, tvTaisui, tvUserRights);
        }
        // getResourceName gives the full package:type/entry form, so a missing content view
        // produces a message ending in id/content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
