/*
 * Bottom popup showing a user's usable coupons as a horizontal list, or a no-coupon tip when the
 * response list is null or empty. It also shows or hides a "new" section according to showNew.
 * refreshCoupons does all the binding from the response given to the constructor, and onCreate
 * runs it once.
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovo.dashi.answer.teacher.R;
import com.lanvovo.dashi.answer.teacher.consult.item.CouponItem;
import com.lanvovo.dashi.websocket.model.response.UserUsableCouponInfoModel;
import com.lanvovo.dashi.websocket.model.response.WssResponseModel;
import com.talvavan.teacherbase.view.list.RAdapter;
import com.talvavan.teacherbase.view.list.decoration.MyDividerItemDecoration;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class UserRightsDialog extends BottomPopupView {

    private Activity activity;
    private TextView tipText;
    private RecyclerView recyclerView;
    private List<UserUsableCouponInfoModel.Info> couponList;
    private LinearLayout newLayout;
    private boolean showNew;
    private WssResponseModel<UserUsableCouponInfoModel> response;


    /**
     * showNew is unboxed into a primitive field, so it must not be null.
     */
    public UserRightsDialog(@NonNull Activity activity, WssResponseModel<UserUsableCouponInfoModel> response, Boolean showNew) {
        super(activity);
        this.activity = activity;
        this.response = response;
        this.showNew = showNew;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        tipText = findViewById(R.id.tv_coupon_tip);
        newLayout = findViewById(R.id.ll_new);
        refreshCoupons();
    }

    public void refreshCoupons() {
        // response and its data must be non-null here; only the inner list may be null or empty.
        List<UserUsableCouponInfoModel.Info> list = response.getData().getList();
        if (list != null && list.size() > 0) {   // 需要展示优惠券
            tipText.setText(activity.getResources().getString(R.string.answer_user_rights_coupon_tip));
            recyclerView.setVisibility(VISIBLE);
            // couponList is created once and kept, so later calls reuse the same list object for
            // each new adapter.
            if (couponList == null) {
                couponList = new ArrayList<>();
            }
            // Each call builds a fresh adapter and layout manager over couponList, replacing
            // whatever the RecyclerView held before.
            RAdapter adapter = new RAdapter(couponList);
            adapter.register(UserUsableCouponInfoModel.Info.class, new CouponItem());
            recyclerView.setAdapter(adapter);

            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            recyclerView.setLayoutManager(layoutManager);

            // Adds a transparent divider between coupons along the horizontal axis, with 20 as its
            // size argument.
            recyclerView.addItemDecoration(new MyDividerItemDecoration(getContext(), RecyclerView.HORIZONTAL, 20, activity.getResources().getColor(R.color.base_teacher_transparent_color)));

            // The list is filled after the adapter is attached; notifyDataSetChanged makes the new
            // rows appear.
            couponList.clear();
            couponList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            // Hiding the list leaves any earlier adapter in place; only its visibility and the tip
            // change.
            recyclerView.setVisibility(GONE);
            tipText.setText(activity.getResources().getString(R.string.answer_user_rights_no_coupon_tip));
        }

        // This is decided apart from coupons, so the section can show even when there are none.
        if (showNew) {
            newLayout.setVisibility(VISIBLE);
        } else {
            newLayout.setVisibility(GONE);
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.answer_user_rights_dialog;
    }

    @Override
    protected int getMaxHeight() {
        // Height is capped at 85% of the value returned by XPopupUtils.getAppHeight.
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.85f);
    }
}
