/*
 * Binds a LinearLayout root holding a confirm TextView, a head ImageView, three Divider views, a
 * ConstraintLayout, and three card slots, each an ImageView with a content TextView and an emblem
 * TextView. Either inflate overload inflates without attaching, optionally adds the view to the
 * parent, and then calls bind. bind resolves all fifteen children by id in one fixed order and
 * throws a NullPointerException naming the first absent id. A binding it returns therefore holds
 * only non-null, unchanging references.
 */
package com.lanvovo.dashi.live.databinding;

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

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.Divider;

public final class LiveRoomTarotCardDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final Divider horizontalDivider1;
    @NonNull
    public final Divider horizontalDivider2;
    @NonNull
    public final Divider verticalDivider;
    @NonNull
    public final ImageView headImage;
    /**
     * The three card slots use parallel fields: card n pairs tarotCardN with tarotCardNContent and
     * tarotCardNEmblem. Callers reach them by name, since no array groups them.
     */
    @NonNull
    public final ImageView tarotCard1;
    @NonNull
    public final TextView tarotCard1Content;
    @NonNull
    public final TextView tarotCard1Emblem;
    @NonNull
    public final ImageView tarotCard2;
    @NonNull
    public final TextView tarotCard2Content;
    @NonNull
    public final TextView tarotCard2Emblem;
    @NonNull
    public final ImageView tarotCard3;
    @NonNull
    public final TextView tarotCard3Content;
    @NonNull
    public final TextView tarotCard3Emblem;
    /**
     * This is a child, not the root. The root is cast to LinearLayout, and a ConstraintLayout
     * cannot also be a LinearLayout, so findViewById can only have matched a descendant.
     */
    @NonNull
    public final ConstraintLayout detailLayout;

    /**
     * Takes every view already resolved. It is private so that bind is the only way to build a
     * binding and its non-null checks cannot be skipped.
     */
    private LiveRoomTarotCardDetailBinding(@NonNull LinearLayout rootLayout, @NonNull TextView confirmView, @NonNull Divider horizontalDivider1, @NonNull Divider horizontalDivider2, @NonNull Divider verticalDivider, @NonNull ImageView headImage, @NonNull ImageView tarotCard1, @NonNull TextView tarotCard1Content, @NonNull TextView tarotCard1Emblem, @NonNull ImageView tarotCard2, @NonNull TextView tarotCard2Content, @NonNull TextView tarotCard2Emblem, @NonNull ImageView tarotCard3, @NonNull TextView tarotCard3Content, @NonNull TextView tarotCard3Emblem, @NonNull ConstraintLayout detailLayout) {
        this.rootLayout = rootLayout;
        this.confirmView = confirmView;
        this.horizontalDivider1 = horizontalDivider1;
        this.horizontalDivider2 = horizontalDivider2;
        this.verticalDivider = verticalDivider;
        this.headImage = headImage;
        this.tarotCard1 = tarotCard1;
        this.tarotCard1Content = tarotCard1Content;
        this.tarotCard1Emblem = tarotCard1Emblem;
        this.tarotCard2 = tarotCard2;
        this.tarotCard2Content = tarotCard2Content;
        this.tarotCard2Emblem = tarotCard2Emblem;
        this.tarotCard3 = tarotCard3;
        this.tarotCard3Content = tarotCard3Content;
        this.tarotCard3Emblem = tarotCard3Emblem;
        this.detailLayout = detailLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LiveRoomTarotCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRoomTarotCardDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies LayoutParams for the root. addView
        // below does the attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.live_room_tarot_card_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRoomTarotCardDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks on null, so id ends up holding the first missing
        // view. If tarot_card_2_emblem were absent, the ten earlier lookups would succeed and the
        // eleventh would break. The message would name tarot_card_2_emblem, and the last four
        // lookups would never run.
        missingId: {
            id = R.id.confirm;
            TextView confirmView = rootView.findViewById(id);
            if (confirmView == null) {
                break missingId;
            }

            id = R.id.diver_horizon1;
            // findViewById is generic, so the Divider type comes from this assignment. A view with
            // this id but of another type throws ClassCastException rather than breaking out.
            Divider horizontalDivider1 = rootView.findViewById(id);
            if (horizontalDivider1 == null) {
                break missingId;
            }

            id = R.id.diver_horizon2;
            Divider horizontalDivider2 = rootView.findViewById(id);
            if (horizontalDivider2 == null) {
                break missingId;
            }

            id = R.id.divider_vertical;
            Divider verticalDivider = rootView.findViewById(id);
            if (verticalDivider == null) {
                break missingId;
            }

            id = R.id.head;
            ImageView headImage = rootView.findViewById(id);
            if (headImage == null) {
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

            id = R.id.tarot_card_1_emblem;
            TextView tarotCard1Emblem = rootView.findViewById(id);
            if (tarotCard1Emblem == null) {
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

            id = R.id.tarot_card_2_emblem;
            TextView tarotCard2Emblem = rootView.findViewById(id);
            if (tarotCard2Emblem == null) {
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

            id = R.id.tarot_card_3_emblem;
            TextView tarotCard3Emblem = rootView.findViewById(id);
            if (tarotCard3Emblem == null) {
                break missingId;
            }

            id = R.id.tarot_detail_layout;
            ConstraintLayout detailLayout = rootView.findViewById(id);
            if (detailLayout == null) {
                break missingId;
            }

            // The root cast is the last step, so a root that is not a LinearLayout throws
            // ClassCastException only after all fifteen lookups have succeeded.
            return new LiveRoomTarotCardDetailBinding((LinearLayout) rootView, confirmView, horizontalDivider1,
                    horizontalDivider2, verticalDivider, headImage, tarotCard1, tarotCard1Content, tarotCard1Emblem,
                    tarotCard2, tarotCard2Content, tarotCard2Emblem, tarotCard3, tarotCard3Content, tarotCard3Emblem,
                    detailLayout);
        }
        // getResourceName gives the package-qualified name of the missing id, which is appended to
        // a fixed prefix and thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
