package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.LImageView;

/**
 * Binding for live_room_recommend_activity_item. All six views are required.
 */
public final class LiveRoomRecommendActivityItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 内容
     */
    @NonNull
    public final TextView content;

    /**
     * 封面
     */
    @NonNull
    public final LImageView cover;

    /**
     * Bound from R.id.rate. Like the other fields, it is non-null once bind succeeds.
     */
    @NonNull
    public final TextView rate;

    /**
     * 推荐
     */
    @NonNull
    public final TextView recommend;

    /**
     * 时间
     */
    @NonNull
    public final TextView time;

    /**
     * 标题
     */
    @NonNull
    public final TextView title;


    private LiveRoomRecommendActivityItemBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull TextView content, @NonNull LImageView cover,
                                                 @NonNull TextView rate, @NonNull TextView recommend,
                                                 @NonNull TextView time, @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.cover = cover;
        this.rate = rate;
        this.recommend = recommend;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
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
    public static LiveRoomRecommendActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static LiveRoomRecommendActivityItemBinding inflateWithAttach(
            @NonNull LayoutInflater inflater , @Nullable ViewGroup parent , boolean attachToParent) {
        // The inflater never attaches the view. The parent is used only for the root's layout
        // params.
        View root = inflater.inflate(R.layout.live_room_recommend_activity_item , parent , false);
        // Setting attachToParent to true needs a non-null parent.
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
    public static LiveRoomRecommendActivityItemBinding bind(@NonNull View rootView) {

        // A break leaves the id of the first view not found, checked in the order content, cover,
        // rate, recommend, time, title.
        int id;
        missingId: {
            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.cover;
            // The layout must declare an LImageView under this id. Another view class throws
            // ClassCastException here.
            LImageView cover = rootView.findViewById(id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.rate;
            TextView rate = rootView.findViewById(id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.recommend;
            TextView recommend = rootView.findViewById(id);
            if (recommend == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // If any lookup fails, nothing is constructed. The cast requires a ConstraintLayout
            // root.
            return new LiveRoomRecommendActivityItemBinding((ConstraintLayout) rootView, content,
                    cover, rate, recommend, time, title);
        }
        // The message names the resource, so an id renamed or removed in the layout shows up at
        // bind time instead of later as a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
