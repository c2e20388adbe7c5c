package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.lib.view.StatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for live_room_recommend_service_layout. The refresh, list and status views use ids with
 * a base_ prefix that the field names drop.
 */
public final class LiveRoomRecommendServiceLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as the root view, exposed under its own name.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * 刷新控件
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * 列表
     */
    @NonNull
    public final RecyclerView list;

    /**
     * 状态容器
     */
    @NonNull
    public final StatusView stateContainer;

    @NonNull
    public final TextView confirmRecommend;


    private LiveRoomRecommendServiceLayoutBinding(@NonNull LinearLayout rootView,
                                                  @NonNull LinearLayout container,
                                                  @NonNull SmartRefreshLayout refreshLayout,
                                                  @NonNull RecyclerView list,
                                                  @NonNull StatusView stateContainer,
                                                  @NonNull TextView confirmRecommend) {
        this.rootView = rootView;
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.list = list;
        this.stateContainer = stateContainer;
        this.confirmRecommend = confirmRecommend;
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
    public static LiveRoomRecommendServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static LiveRoomRecommendServiceLayoutBinding inflateWithAttach(
            @NonNull LayoutInflater inflater , @Nullable ViewGroup parent , boolean attachToParent) {
        // The parent only supplies layout params for the root. Attaching is done separately.
        View root = inflater.inflate(R.layout.live_room_recommend_service_layout , parent , false);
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
    public static LiveRoomRecommendServiceLayoutBinding bind(@NonNull View rootView) {

        // The root is cast before any lookup. A root that is not a LinearLayout throws
        // ClassCastException ahead of the missing-view check.
        LinearLayout container = (LinearLayout) rootView;

        // A break reports the first missing id, checked in the order base_refresh_layout,
        // base_refresh_list, base_state_container, confirm_recommend.
        int id;
        missingId: {
            id = R.id.base_refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.base_refresh_list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.base_state_container;
            StatusView stateContainer = rootView.findViewById(id);
            if (stateContainer == null) {
                break missingId;
            }

            id = R.id.confirm_recommend;
            TextView confirmRecommend = rootView.findViewById(id);
            if (confirmRecommend == null) {
                break missingId;
            }

            // rootView and container are the same instance passed twice, so getRoot and container
            // return the same view.
            return new LiveRoomRecommendServiceLayoutBinding((LinearLayout) rootView, container,
                    refreshLayout, list, stateContainer, confirmRecommend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
