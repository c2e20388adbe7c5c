/*
 * Exposes a ShopCartQuestionLayout root and its two TextViews as typed fields. Both inflate
 * overloads inflate the layout without attaching it, add it to the parent on request, and then
 * call bind. bind finds each TextView by id and throws a NullPointerException naming the first one
 * absent. The root itself also fills questionLayout, so getRoot() and questionLayout return the
 * same object.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.widget.danmu.shopcart.ShopCartQuestionLayout;

public final class LiveRoomShopcartAskQuestionVsBinding implements ViewBinding {
    @NonNull
    private final ShopCartQuestionLayout rootLayout;
    @NonNull
    public final TextView goAskView;
    @NonNull
    public final TextView questionView;
    /**
     * This is the same instance as the root; it is never looked up by id.
     */
    @NonNull
    public final ShopCartQuestionLayout questionLayout;

    private LiveRoomShopcartAskQuestionVsBinding(@NonNull ShopCartQuestionLayout rootLayout, @NonNull TextView goAskView, @NonNull TextView questionView, @NonNull ShopCartQuestionLayout questionLayout) {
        this.rootLayout = rootLayout;
        this.goAskView = goAskView;
        this.questionView = questionView;
        this.questionLayout = questionLayout;
    }

    @NonNull
    @Override
    public ShopCartQuestionLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LiveRoomShopcartAskQuestionVsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRoomShopcartAskQuestionVsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies LayoutParams for the root. parent
        // must be non-null when attachToParent is true, since addView is called on it directly.
        View root = inflater.inflate(R.layout.live_room_shopcart_ask_question_vs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRoomShopcartAskQuestionVsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run goAskView first and then questionView. When both are absent, the exception
        // names shopcart_pop_go_ask, because id keeps the value set just before the break.
        missingId: {
            id = R.id.shopcart_pop_go_ask;
            TextView goAskView = rootView.findViewById(id);
            if (goAskView == null) {
                break missingId;
            }

            id = R.id.shopcart_pop_question;
            TextView questionView = rootView.findViewById(id);
            if (questionView == null) {
                break missingId;
            }

            ShopCartQuestionLayout questionLayout = (ShopCartQuestionLayout) rootView;

            return new LiveRoomShopcartAskQuestionVsBinding((ShopCartQuestionLayout) rootView, goAskView,
                    questionView, questionLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
