/*
 * Gives typed access to the child views of the live_room_recommend_service_item layout, so callers
 * need no repeated id lookups. An instance comes from inflate, inflateWithAttach or bind, and both
 * inflate paths end in bind. bind looks up each id in a fixed order and builds the binding only
 * when every view is found; otherwise it throws, naming the first missing id. The divider child is
 * wrapped in its own BaseDividerSmallLayoutBinding rather than kept as a raw view. Every field is
 * final and set once in the private constructor.
 */
package com.lanvovo.dashi.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvovo.dashi.live.R;
import com.talvavan.lingjidashi.base.databinding.BaseDividerSmallLayoutBinding;
import com.talvavan.lingjidashi.base.lib.view.flow.TagFlowLayout;

public final class LiveRoomRecommendServiceItemBinding implements ViewBinding {

    /**
     * Holds the same object bind received, cast to ConstraintLayout, so a layout whose root is
     * another type fails in bind with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 分割线
     */
    @NonNull
    public final BaseDividerSmallLayoutBinding divider;

    /**
     * 举报
     */
    @NonNull
    public final ImageView report;

    /**
     * Bound from R.id.server_buy; like every public field here it is non-null once bind succeeds.
     */
    @NonNull
    public final TextView serverBuy;

    /**
     * 折扣
     */
    @NonNull
    public final TextView serverDiscount;

    /**
     * 其他内容
     */
    @NonNull
    public final TextView serverExtra;

    /**
     * 现价
     */
    @NonNull
    public final TextView serverPrice;

    /**
     * 原价
     */
    @NonNull
    public final TextView serverPriceOrigin;

    /**
     * 奖品
     */
    @NonNull
    public final TextView serverPrize;

    /**
     * 问
     */
    @NonNull
    public final ImageView serverQuestion;

    /**
     * 卡片选中
     */
    @NonNull
    public final ImageView serverSelect;

    /**
     * 标签
     */
    @NonNull
    public final TagFlowLayout serverTag;

    /**
     * 内容
     */
    @NonNull
    public final TextView serverText;

    /**
     * 卡片标题
     */
    @NonNull
    public final TextView serverTitle;

    /**
     * Bound from R.id.server_top_title.
     */
    @NonNull
    public final TextView serverTopTitle;

    /**
     * 推荐
     */
    @NonNull
    public final TextView setAsRecommend;

    /**
     * Typed as a plain View, so callers must cast it to reach anything beyond View methods; bound
     * from R.id.top_tag_lay.
     */
    @NonNull
    public final View topTagLay;


    /**
     * Only bind calls this, and only after all lookups succeeded, so no field can be null.
     */
    private LiveRoomRecommendServiceItemBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull BaseDividerSmallLayoutBinding divider,
                                                @NonNull ImageView report, @NonNull TextView serverBuy,
                                                @NonNull TextView serverDiscount,
                                                @NonNull TextView serverExtra,
                                                @NonNull TextView serverPrice,
                                                @NonNull TextView serverPriceOrigin,
                                                @NonNull TextView serverPrize,
                                                @NonNull ImageView serverQuestion,
                                                @NonNull ImageView serverSelect,
                                                @NonNull TagFlowLayout serverTag,
                                                @NonNull TextView serverText,
                                                @NonNull TextView serverTitle,
                                                @NonNull TextView serverTopTitle,
                                                @NonNull TextView setAsRecommend,
                                                @NonNull View topTagLay) {
        this.rootView = rootView;
        this.divider = divider;
        this.report = report;
        this.serverBuy = serverBuy;
        this.serverDiscount = serverDiscount;
        this.serverExtra = serverExtra;
        this.serverPrice = serverPrice;
        this.serverPriceOrigin = serverPriceOrigin;
        this.serverPrize = serverPrize;
        this.serverQuestion = serverQuestion;
        this.serverSelect = serverSelect;
        this.serverTag = serverTag;
        this.serverText = serverText;
        this.serverTitle = serverTitle;
        this.serverTopTitle = serverTopTitle;
        this.setAsRecommend = setAsRecommend;
        this.topTagLay = topTagLay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root on every call; adding this view to a parent is the caller's job
        // unless inflateWithAttach attached it.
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
    public static LiveRoomRecommendServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attach is false, so the root gets no layout params from a parent
        // and stays detached.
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
    public static LiveRoomRecommendServiceItemBinding inflateWithAttach(
            @NonNull LayoutInflater inflater , @Nullable ViewGroup parent , boolean attachToParent) {
        // Inflation always passes false here, so inflate returns the new root itself rather than
        // the parent, and the parent is used only to build layout params; bind needs that root.
        View root = inflater.inflate(R.layout.live_room_recommend_service_item , parent , false);
        if (attachToParent) {
            // Runs only when attachToParent is true; a null parent here throws
            // NullPointerException.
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
    public static LiveRoomRecommendServiceItemBinding bind(@NonNull View rootView) {

        // After each assignment id names the view being looked up, so on a break it holds the id
        // that was missing.
        int id;
        // Any break inside this labeled block skips the return and falls through to the throw
        // below.
        missingId: {
            id = R.id.divider;
            // Looked up as a plain View because the field stores a wrapping binding, not this
            // view.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }
            // The wrapped binding, not the raw divider view, is what the divider field keeps.
            BaseDividerSmallLayoutBinding binding_divider = BaseDividerSmallLayoutBinding.bind(divider);

            id = R.id.report;
            // findViewById searches the whole subtree including the root; a view found with this
            // id but of another class fails the assignment with ClassCastException.
            ImageView report = rootView.findViewById(id);
            if (report == null) {
                break missingId;
            }

            id = R.id.server_buy;
            TextView serverBuy = rootView.findViewById(id);
            if (serverBuy == null) {
                break missingId;
            }

            id = R.id.server_discount;
            TextView serverDiscount = rootView.findViewById(id);
            if (serverDiscount == null) {
                break missingId;
            }

            id = R.id.server_extra;
            TextView serverExtra = rootView.findViewById(id);
            if (serverExtra == null) {
                break missingId;
            }

            id = R.id.server_price;
            TextView serverPrice = rootView.findViewById(id);
            if (serverPrice == null) {
                break missingId;
            }

            id = R.id.server_price_origin;
            TextView serverPriceOrigin = rootView.findViewById(id);
            if (serverPriceOrigin == null) {
                break missingId;
            }

            id = R.id.server_prize;
            TextView serverPrize = rootView.findViewById(id);
            if (serverPrize == null) {
                break missingId;
            }

            id = R.id.server_question;
            ImageView serverQuestion = rootView.findViewById(id);
            if (serverQuestion == null) {
                break missingId;
            }

            id = R.id.server_select;
            ImageView serverSelect = rootView.findViewById(id);
            if (serverSelect == null) {
                break missingId;
            }

            id = R.id.server_tag;
            // TagFlowLayout is a custom view class, so the layout must declare this id on that
            // class or a subclass of it.
            TagFlowLayout serverTag = rootView.findViewById(id);
            if (serverTag == null) {
                break missingId;
            }

            id = R.id.server_text;
            TextView serverText = rootView.findViewById(id);
            if (serverText == null) {
                break missingId;
            }

            id = R.id.server_title;
            TextView serverTitle = rootView.findViewById(id);
            if (serverTitle == null) {
                break missingId;
            }

            id = R.id.server_top_title;
            TextView serverTopTitle = rootView.findViewById(id);
            if (serverTopTitle == null) {
                break missingId;
            }

            id = R.id.set_as_recommend;
            TextView setAsRecommend = rootView.findViewById(id);
            if (setAsRecommend == null) {
                break missingId;
            }

            id = R.id.top_tag_lay;
            // No type check beyond View, so any view with this id satisfies the lookup.
            View topTagLay = rootView.findViewById(id);
            if (topTagLay == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order; several are TextView,
            // so swapping two would compile and bind the wrong views.
            return new LiveRoomRecommendServiceItemBinding((ConstraintLayout) rootView,
                    binding_divider, report, serverBuy, serverDiscount, serverExtra, serverPrice,
                    serverPriceOrigin, serverPrize, serverQuestion, serverSelect, serverTag,
                    serverText, serverTitle, serverTopTitle, setAsRecommend, topTagLay);
        }
        // Turns the int id into its resource name so the message names the view, for example an
        // id/server_tag entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported; views later in the sequence are
        // not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
