/*
 * Binds a FrameLayout root to sixteen children. They are three card ImageViews each with a content
 * TextView, a Group with two decorator ImageViews, close and desk ImageViews, a breath tip
 * LinearLayout, a tip TextView, a TarotLayout and two ConstraintLayouts. Either inflate overload
 * inflates without attaching, optionally adds the view to the parent, and calls bind. bind
 * resolves the children by id in a fixed order and throws a NullPointerException naming the first
 * absent id. The root itself also fills tarotRootLayout.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.tarot.TarotLayout;

public final class LiveRoomTarotLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * This is a ConstraintLayout helper Group; setting its visibility applies to the views it
     * references in the layout.
     */
    @NonNull
    public final Group decoratorGroup;
    @NonNull
    public final ImageView decorator1;
    @NonNull
    public final ImageView decorator2;
    @NonNull
    public final LinearLayout breathTip;
    @NonNull
    public final ImageView tarotCard1;
    @NonNull
    public final TextView tarotCard1Content;
    @NonNull
    public final ImageView tarotCard2;
    @NonNull
    public final TextView tarotCard2Content;
    @NonNull
    public final ImageView tarotCard3;
    @NonNull
    public final TextView tarotCard3Content;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final ImageView deskView;
    @NonNull
    public final TarotLayout tarotLayout;
    /**
     * cardsLayout and containerLayout are descendants, not the root. The root is cast to
     * FrameLayout, and a ConstraintLayout is not a FrameLayout, so findViewById can only have
     * matched a child.
     */
    @NonNull
    public final ConstraintLayout cardsLayout;
    @NonNull
    public final ConstraintLayout containerLayout;
    /**
     * This is the same object as rootLayout, exposed publicly while rootLayout stays private
     * behind getRoot().
     */
    @NonNull
    public final FrameLayout tarotRootLayout;
    @NonNull
    public final TextView tipInfo;

    /**
     * It is private, so bind is the only way to build a binding, and every reference passed in has
     * already been checked for null.
     */
    private LiveRoomTarotLayoutBinding(@NonNull FrameLayout rootLayout, @NonNull Group decoratorGroup, @NonNull ImageView decorator1, @NonNull ImageView decorator2, @NonNull LinearLayout breathTip, @NonNull ImageView tarotCard1, @NonNull TextView tarotCard1Content, @NonNull ImageView tarotCard2, @NonNull TextView tarotCard2Content, @NonNull ImageView tarotCard3, @NonNull TextView tarotCard3Content, @NonNull ImageView closeView, @NonNull ImageView deskView, @NonNull TarotLayout tarotLayout, @NonNull ConstraintLayout cardsLayout, @NonNull ConstraintLayout containerLayout, @NonNull FrameLayout tarotRootLayout, @NonNull TextView tipInfo) {
        this.rootLayout = rootLayout;
        this.decoratorGroup = decoratorGroup;
        this.decorator1 = decorator1;
        this.decorator2 = decorator2;
        this.breathTip = breathTip;
        this.tarotCard1 = tarotCard1;
        this.tarotCard1Content = tarotCard1Content;
        this.tarotCard2 = tarotCard2;
        this.tarotCard2Content = tarotCard2Content;
        this.tarotCard3 = tarotCard3;
        this.tarotCard3Content = tarotCard3Content;
        this.closeView = closeView;
        this.deskView = deskView;
        this.tarotLayout = tarotLayout;
        this.cardsLayout = cardsLayout;
        this.containerLayout = containerLayout;
        this.tarotRootLayout = tarotRootLayout;
        this.tipInfo = tipInfo;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LiveRoomTarotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRoomTarotLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the parent only supplies LayoutParams. addView below does
        // the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.live_room_tarot_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRoomTarotLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id and then breaks on null, leaving id at the first missing view. If
        // tarot_close were absent, the ten lookups before it would pass and the eleventh would
        // break. The message would name tarot_close, and the remaining five lookups would never
        // run.
        missingId: {
            id = R.id.group_decorator;
            // findViewById is generic, so the Group type is taken from this assignment. A view
            // with this id but of another type throws ClassCastException instead of breaking out.
            Group decoratorGroup = rootView.findViewById(id);
            if (decoratorGroup == null) {
                break missingId;
            }

            id = R.id.live_room_tarot_decorator1;
            ImageView decorator1 = rootView.findViewById(id);
            if (decorator1 == null) {
                break missingId;
            }

            id = R.id.live_room_tarot_decorator2;
            ImageView decorator2 = rootView.findViewById(id);
            if (decorator2 == null) {
                break missingId;
            }

            id = R.id.tarot_breath_tip;
            LinearLayout breathTip = rootView.findViewById(id);
            if (breathTip == null) {
                break missingId;
            }

            id = R.id.tarot_card_1;
            ImageView tarotCard1 = rootView.findViewById(id);
            if (tarotCard1 == null) {
                break missingId;
            }

            id = R.id.tarot_card_1_content;
            TextView tarotCard1Content = rootView.findViewById(id);
            if (tarotCard1Content == null) {
                break missingId;
            }

            id = R.id.tarot_card_2;
            ImageView tarotCard2 = rootView.findViewById(id);
            if (tarotCard2 == null) {
                break missingId;
            }

            id = R.id.tarot_card_2_content;
            TextView tarotCard2Content = rootView.findViewById(id);
            if (tarotCard2Content == null) {
                break missingId;
            }

            id = R.id.tarot_card_3;
            ImageView tarotCard3 = rootView.findViewById(id);
            if (tarotCard3 == null) {
                break missingId;
            }

            id = R.id.tarot_card_3_content;
            TextView tarotCard3Content = rootView.findViewById(id);
            if (tarotCard3Content == null) {
                break missingId;
            }

            id = R.id.tarot_close;
            ImageView closeView = rootView.findViewById(id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.tarot_desk;
            ImageView deskView = rootView.findViewById(id);
            if (deskView == null) {
                break missingId;
            }

            id = R.id.tarot_layout;
            TarotLayout tarotLayout = rootView.findViewById(id);
            if (tarotLayout == null) {
                break missingId;
            }

            id = R.id.tarot_layout_cards;
            ConstraintLayout cardsLayout = rootView.findViewById(id);
            if (cardsLayout == null) {
                break missingId;
            }

            id = R.id.tarot_layout_container;
            ConstraintLayout containerLayout = rootView.findViewById(id);
            if (containerLayout == null) {
                break missingId;
            }

            // This cast runs before the tarot_tip_info lookup. A root that is not a FrameLayout
            // therefore throws ClassCastException even if that view is also missing, and id is
            // left unchanged.
            FrameLayout tarotRootLayout = (FrameLayout) rootView;

            id = R.id.tarot_tip_info;
            TextView tipInfo = rootView.findViewById(id);
            if (tipInfo == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Swapping two of the same type,
            // such as the three card ImageViews, would still compile but bind the wrong views.
            return new LiveRoomTarotLayoutBinding((FrameLayout) rootView, decoratorGroup, decorator1, decorator2,
                    breathTip, tarotCard1, tarotCard1Content, tarotCard2, tarotCard2Content, tarotCard3,
                    tarotCard3Content, closeView, deskView, tarotLayout, cardsLayout, containerLayout, tarotRootLayout,
                    tipInfo);
        }
        // getResourceName returns the package-qualified name for id, which is appended to the
        // fixed prefix to form the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
