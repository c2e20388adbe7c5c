/*
 * Binds one live-room list item: an RCRelativeLayout root with a count text, a title, cover
 * images, tag icons, a question flipper, a subscribe status, an audio animation and two plain
 * views. Each inflate call hands the fresh root to bind, which looks up twelve children by id in a
 * fixed order and throws on the first missing one. As a result, every public field is non-null
 * once a binding exists.
 */
package com.lanvovo.dashi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gcssloop.widget.RCRelativeLayout;
import com.lanvovo.dashi.home.R;
import com.talvavan.lingjidashi.base.lib.view.BaseLiveRoomAnim;

public final class HomeListItemLivesBinding implements ViewBinding {
    @NonNull
    private final RCRelativeLayout rootLayout;
    @NonNull
    public final TextView count;
    /**
     * Found by the id iv_pk_tag; the Java name drops the iv_ prefix.
     */
    @NonNull
    public final ImageView pkTag;
    /**
     * Likewise resolved from the id iv_return_ingot.
     */
    @NonNull
    public final ImageView returnIngot;
    @NonNull
    public final ViewFlipper liveQues;
    @NonNull
    public final TextView liveSubscribeStatus;
    @NonNull
    public final ImageView pic;
    @NonNull
    public final ImageView picBottom;
    @NonNull
    public final BaseLiveRoomAnim playAudioAnim;
    /**
     * Typed as a plain View, so callers get only View methods such as visibility and background
     * unless they cast.
     */
    @NonNull
    public final View quesBg;
    @NonNull
    public final ImageView tag;
    @NonNull
    public final TextView title;
    @NonNull
    public final View vDivider;

    private HomeListItemLivesBinding(@NonNull RCRelativeLayout rootView, @NonNull TextView count,
            @NonNull ImageView pkTag, @NonNull ImageView returnIngot,
            @NonNull ViewFlipper liveQues, @NonNull TextView liveSubscribeStatus,
            @NonNull ImageView pic, @NonNull ImageView picBottom,
            @NonNull BaseLiveRoomAnim playAudioAnim, @NonNull View quesBg, @NonNull ImageView tag,
            @NonNull TextView title, @NonNull View vDivider) {
        this.rootLayout = rootView;
        this.count = count;
        this.pkTag = pkTag;
        this.returnIngot = returnIngot;
        this.liveQues = liveQues;
        this.liveSubscribeStatus = liveSubscribeStatus;
        this.pic = pic;
        this.picBottom = picBottom;
        this.playAudioAnim = playAudioAnim;
        this.quesBg = quesBg;
        this.tag = tag;
        this.title = title;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public RCRelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeListItemLivesBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with a null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeListItemLivesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so bind receives the root view for its cast. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.home_list_item_lives, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeListItemLivesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The twelve lookups run in this order, and each one writes id first, so a break leaves id
        // on the child that was not found. For example, if play_audio_anim is missing, count
        // through pic_bottom have already succeeded, the block exits there, and the exception
        // names play_audio_anim.
        missingId: {
            id = R.id.count;
            TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.iv_pk_tag;
            ImageView pkTag = ViewBindings.findChildViewById(rootView, id);
            if (pkTag == null) {
                break missingId;
            }

            id = R.id.iv_return_ingot;
            ImageView returnIngot = ViewBindings.findChildViewById(rootView, id);
            if (returnIngot == null) {
                break missingId;
            }

            id = R.id.live_ques;
            // The generic lookup result is cast on assignment, so a view with this id that is not
            // a ViewFlipper throws a ClassCastException here rather than breaking.
            ViewFlipper liveQues = ViewBindings.findChildViewById(rootView, id);
            if (liveQues == null) {
                break missingId;
            }

            id = R.id.live_subscribe_status;
            TextView liveSubscribeStatus = ViewBindings.findChildViewById(rootView, id);
            if (liveSubscribeStatus == null) {
                break missingId;
            }

            id = R.id.pic;
            ImageView pic = ViewBindings.findChildViewById(rootView, id);
            if (pic == null) {
                break missingId;
            }

            id = R.id.pic_bottom;
            ImageView picBottom = ViewBindings.findChildViewById(rootView, id);
            if (picBottom == null) {
                break missingId;
            }

            id = R.id.play_audio_anim;
            BaseLiveRoomAnim playAudioAnim = ViewBindings.findChildViewById(rootView, id);
            if (playAudioAnim == null) {
                break missingId;
            }

            id = R.id.quesBg;
            // Only existence is checked here; any view type is accepted for quesBg.
            View quesBg = ViewBindings.findChildViewById(rootView, id);
            if (quesBg == null) {
                break missingId;
            }

            id = R.id.tag;
            ImageView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.vDivider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // The root must be an RCRelativeLayout for this cast to succeed.
            return new HomeListItemLivesBinding((RCRelativeLayout) rootView, count, pkTag,
                    returnIngot, liveQues, liveSubscribeStatus, pic, picBottom, playAudioAnim, quesBg,
                    tag, title, vDivider);
        }
        // Converts the numeric id left by the break into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
