package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.lanvovo.dashi.live.R;
import com.noober.background.view.BLTextView;

/**
 * Binding for live_room_recomm_goods_dialog_item. bind either finds all eight views or throws, so
 * no field is ever null.
 */
public final class LiveRoomRecommGoodsDialogItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 购买数量
     */
    @NonNull
    public final TextView buyCount;

    /**
     * 封面
     */
    @NonNull
    public final RCImageView cover;

    /**
     * 原始价格
     */
    @NonNull
    public final TextView originPrice;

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
     * 标题
     */
    @NonNull
    public final TextView title;

    /**
     * Bound from R.id.tv_presented_more_vote. The layout must declare a BLTextView there.
     */
    @NonNull
    public final BLTextView tvPresentedMoreVote;

    /**
     * Bound from R.id.tv_sort and required like every other field.
     */
    @NonNull
    public final TextView tvSort;


    private LiveRoomRecommGoodsDialogItemBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull TextView buyCount, @NonNull RCImageView cover,
                                                 @NonNull TextView originPrice, @NonNull TextView price,
                                                 @NonNull TextView recommend, @NonNull TextView title,
                                                 @NonNull BLTextView tvPresentedMoreVote,
                                                 @NonNull TextView tvSort) {
        this.rootView = rootView;
        this.buyCount = buyCount;
        this.cover = cover;
        this.originPrice = originPrice;
        this.price = price;
        this.recommend = recommend;
        this.title = title;
        this.tvPresentedMoreVote = tvPresentedMoreVote;
        this.tvSort = tvSort;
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
    public static LiveRoomRecommGoodsDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static LiveRoomRecommGoodsDialogItemBinding inflateWithAttach(
            @NonNull LayoutInflater inflater , @Nullable ViewGroup parent , boolean attachToParent) {
        // The parent only supplies layout params here. The root is attached separately below.
        View root = inflater.inflate(R.layout.live_room_recomm_goods_dialog_item , parent , false);
        // A null parent with attachToParent set to true throws NullPointerException.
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
    public static LiveRoomRecommGoodsDialogItemBinding bind(@NonNull View rootView) {

        // Holds the id of the view being looked up, so a break reports the first missing one.
        // Lookups run in field order, from buy_count to tv_sort.
        int id;
        missingId: {
            // Duplicate ids do not fail. findViewById returns the first match it reaches, and that
            // can be the root itself.
            id = R.id.buy_count;
            TextView buyCount = rootView.findViewById(id);
            if (buyCount == null) {
                break missingId;
            }

            id = R.id.cover;
            // findViewById is generic, so a view of another class under this id throws
            // ClassCastException here instead of reaching the missing-view message.
            RCImageView cover = rootView.findViewById(id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.origin_price;
            TextView originPrice = rootView.findViewById(id);
            if (originPrice == null) {
                break missingId;
            }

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

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_presented_more_vote;
            BLTextView tvPresentedMoreVote = rootView.findViewById(id);
            if (tvPresentedMoreVote == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = rootView.findViewById(id);
            if (tvSort == null) {
                break missingId;
            }

            // Casting the root fails if the layout's top element is not a ConstraintLayout.
            return new LiveRoomRecommGoodsDialogItemBinding((ConstraintLayout) rootView, buyCount,
                    cover, originPrice, price, recommend, title, tvPresentedMoreVote, tvSort);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
