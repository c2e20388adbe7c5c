package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvovo.dashi.live.R;

/**
 * Binding for live_room_recommend_teacher_item. Three views are required, and the root is a
 * FrameLayout.
 */
public final class LiveRoomRecommendTeacherItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * 封面
     */
    @NonNull
    public final ImageView cover;

    /**
     * 是否在直播
     */
    @NonNull
    public final LottieAnimationView liveingSymbol;

    /**
     * 标题
     */
    @NonNull
    public final TextView title;


    private LiveRoomRecommendTeacherItemBinding(@NonNull FrameLayout rootView,
                                                @NonNull ImageView cover,
                                                @NonNull LottieAnimationView liveingSymbol,
                                                @NonNull TextView title) {
        this.rootView = rootView;
        this.cover = cover;
        this.liveingSymbol = liveingSymbol;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the view  binding object.
     *
     * @param inflater The inflater used to inflate the resource.
     *
     * @return new instance of the view binding class.
     */
    @NonNull
    public static LiveRoomRecommendTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithAttach(inflater , null , false);
    }

    /**
     * Inflates the view binding object.
     * <p>
     * The {@code attachToParent} flag controls whether the root view of the inflated hierarchy is
     * added to the {@code parent} as per {@link LayoutInflater#inflate(int , ViewGroup , boolean) LayoutInflater.inflate}.
     *
     * @param inflater The inflater used to inflate the resource.
     * @param parent parent which can be attach with this view
     * @param attachToParent attach to parent view or not
     *
     * @return new instance of the view binding class.
     */
    @NonNull
    public static LiveRoomRecommendTeacherItemBinding inflateWithAttach(
            @NonNull LayoutInflater inflater , @Nullable ViewGroup parent , boolean attachToParent) {
        // The parent is used only for the root's layout params. The inflater never attaches the
        // view.
        View root = inflater.inflate(R.layout.live_room_recommend_teacher_item , parent , false);
        // A non-null parent is required when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the view  binding object to an existing view.
     *
     * @param rootView The view root.
     *
     * @return new instance of the view binding class.
     */
    @NonNull
    public static LiveRoomRecommendTeacherItemBinding bind(@NonNull View rootView) {

        // Holds the id being looked up, so a break reports the first missing view in the order
        // cover, liveing_symbol, title.
        int id;
        missingId: {
            id = R.id.cover;
            ImageView cover = rootView.findViewById(id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.liveing_symbol;
            // The layout must declare a LottieAnimationView under this id. Another class throws
            // ClassCastException here.
            LottieAnimationView liveingSymbol = rootView.findViewById(id);
            if (liveingSymbol == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast fails if the layout's top element is not a FrameLayout.
            return new LiveRoomRecommendTeacherItemBinding((FrameLayout) rootView, cover,
                    liveingSymbol, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
