package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.flow.TagFlowLayout;

/**
 * Binding for live_room_recomm_course_item. It is built only through bind, which checks all six
 * views before the constructor runs.
 */
public final class LiveRoomRecommCourseItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * 价格
     */
    @NonNull
    public final TextView price;

    /**
     * 推荐
     */
    @NonNull
    public final TextView recommend;

    /**
     * 名额
     */
    @NonNull
    public final TextView remainCount;

    /**
     * 时间
     */
    @NonNull
    public final TextView startTime;

    /**
     * 标签
     */
    @NonNull
    public final TagFlowLayout tagLayout;

    /**
     * 标题
     */
    @NonNull
    public final TextView title;


    private LiveRoomRecommCourseItemBinding(@NonNull LinearLayout rootView, @NonNull TextView price,
                                            @NonNull TextView recommend, @NonNull TextView remainCount,
                                            @NonNull TextView startTime, @NonNull TagFlowLayout tagLayout,
                                            @NonNull TextView title) {
        this.rootView = rootView;
        this.price = price;
        this.recommend = recommend;
        this.remainCount = remainCount;
        this.startTime = startTime;
        this.tagLayout = tagLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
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
    public static LiveRoomRecommCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static LiveRoomRecommCourseItemBinding inflateWithAttach(
            @NonNull LayoutInflater inflater , @Nullable ViewGroup parent , boolean attachToParent) {
        // The inflater never attaches the view here. The parent only supplies layout params for
        // the root.
        View root = inflater.inflate(R.layout.live_room_recomm_course_item , parent , false);
        // A non-null parent is required when attachToParent is true, since addView is called on it
        // directly.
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
    public static LiveRoomRecommCourseItemBinding bind(@NonNull View rootView) {

        // Each lookup stores its id here first. A break leaves the id of the first missing view,
        // checked in the order price, recommend, remain_count, start_time, tag_layout, title.
        int id;
        missingId: {
            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.recommend;
            TextView recommend = rootView.findViewById(id);
            if (recommend == null) {
                break missingId;
            }

            id = R.id.remain_count;
            TextView remainCount = rootView.findViewById(id);
            if (remainCount == null) {
                break missingId;
            }

            id = R.id.start_time;
            TextView startTime = rootView.findViewById(id);
            if (startTime == null) {
                break missingId;
            }

            id = R.id.tag_layout;
            // The layout must declare a TagFlowLayout under this id. Any other view class fails
            // here with ClassCastException rather than with the missing-view message.
            TagFlowLayout tagLayout = rootView.findViewById(id);
            if (tagLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new LiveRoomRecommCourseItemBinding((LinearLayout) rootView, price, recommend,
                    remainCount, startTime, tagLayout, title);
        }
        // This is reached only by a break. getResourceName turns the stored int into a readable
        // "package:type/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
