/*
 * Binds a consult-service card. From the item's VIP and discount state it picks one of three rows
 * to show: the VIP label, the discount row or the plain row. It wires the buy button to open an
 * ask link for tarot-type teachers, or to report a chat event through the routed AnswerService for
 * others. When the binder was created with one of four order sources, it clicks that button itself
 * once. Both services come from the router and may be null, and each use checks them.
 */
package com.lanvovo.dashi.ucenter.tcenter.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import app.ui.RouterItemBinder;

import com.lanvovo.dashi.service.answer.AnswerService;
import com.lanvovo.dashi.service.answer.OrderSourceEnum;
import com.lanvovo.dashi.service.home.HomeService;
import com.lanvovo.dashi.service.login.User;
import com.lanvovo.dashi.service.login.VipModel;
import com.lanvovo.dashi.ucenter.R;
import com.lanvovo.dashi.ucenter.UcenterEventTracker;
import com.lanvovo.dashi.ucenter.tcenter.TeacherTypeEnum;
import com.lanvovo.dashi.ucenter.tcenter.model.ConsulateServiceModel;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.list.RViewHolder;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;

import listener.ClickListener;

public class ConsulateServiceViewBinder extends RouterItemBinder<ConsulateServiceModel, RViewHolder> {

    private Activity activity;
    private String orderSource;
    private HomeService homeService;
    private AnswerService answerService;
    private User user;
    /**
     * Latches after the first automatic click; it belongs to the binder instance, not to an item,
     * so rebinding or scrolling does not fire the click again.
     */
    private boolean autoClicked;

    public ConsulateServiceViewBinder(Activity activity, String orderSource,User user) {
        this.activity = activity;
        this.orderSource = orderSource;
        answerService = (AnswerService) RouterUtils.getService("/answers/main");
        homeService = (HomeService) RouterUtils.getService("/homes/main");
        this.user = user;
    }

    @Override
    protected void onBindViewHolder(@NonNull RViewHolder holder, @NonNull final ConsulateServiceModel item) {
        holder.setText(R.id.uc_tea_center_consulate_service_approve, item.getApproveNum());

        Group discount1 = holder.getView(R.id.uc_tea_center_consulate_service_buy_discount_group);
        Group discount2 = holder.getView(R.id.uc_tea_center_consulate_service_buy_discount_group2);
        Group vipGroup = holder.getView(R.id.uc_tea_center_vip_group);
        final VipModel vipModel = item.getVipModel();

        // VIP with free-ask experience takes priority: for example, a VIP item that also has a
        // discount still shows only the VIP group, with both discount groups gone.
        if (vipModel != null && vipModel.hasFreeAskExperience()) {
            vipGroup.setVisibility(View.VISIBLE);
            String level = holder.getString(R.string.base_ask_vip_label, vipModel.getLevel());
            holder.setText(R.id.uc_tea_center_vip_level, level);
            discount1.setVisibility(View.GONE);
            discount2.setVisibility(View.GONE);
        } else {
            vipGroup.setVisibility(View.GONE);
            if (item.isHasDiscount()) {
                holder.setText(R.id.uc_tea_center_consulate_service_buy_discount_desc, item.getAskTeacherDiscountDesc());
                discount1.setVisibility(View.VISIBLE);
                discount2.setVisibility(View.GONE);
            } else {
                discount1.setVisibility(View.GONE);
                discount2.setVisibility(View.VISIBLE);
            }

        }



        // The price goes into the buy or buy2 view by isHasDiscount alone, and this runs even in
        // the VIP branch where both discount groups are hidden.
        holder.setText(item.isHasDiscount() ? R.id.uc_tea_center_consulate_service_buy :
                R.id.uc_tea_center_consulate_service_buy2, item.getAskMoney());

        int buyServiceId = R.id.uc_tea_center_consulate_service_buy_layout;
        holder.setOnClickListener(buyServiceId, new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Teacher accounts are stopped with a toast before any tracking or navigation, and
                // this also holds for the automatic click.
                if (UserStore.isTeacher()) {
                    ToastUtils.showShortToast(activity, activity.getResources().getString(R.string.ucenter_ask_question_forbid));
                    return;
                }
                UcenterEventTracker.trackTeacherCenterConsultClick(activity, item.getTeacherUid());
                UcenterEventTracker.trackTeacherConsult(activity, item.getTeacherUid());
                // The type check reads the User given to the constructor, not the item. A
                // tarot-type teacher opens the ask link only when homeService, the ask attribute
                // and a non-empty link are all present; otherwise the click does nothing further.
                if (user.getAttributeType() == TeacherTypeEnum.TAROT.getType()) {
                    if (homeService != null && user.getAttributeAsk() != null && !TextUtils.isEmpty(user.getAttributeAsk().getAskLink())) {
                        homeService.openAskLink(user.getAttributeAsk().getAskLink());
                    }
                } else {
                    if (answerService != null) {
                        // With no VIP model, the chat event is reported with a null VIP id.
                        String vipId = item.getVipModel()==null?null:item.getVipModel().getNormalAskVipId();
                        answerService.reportChatEvent(item.getTeacherUid(), vipId, orderSource);
                    }
                }
            }
        });
        // Looked up so that the automatic click below can fire the listener just attached; the
        // listener must be set before performClick.
        View buyView = holder.itemView.findViewById(buyServiceId);

        // Coming from an order page, the consult button is clicked once automatically
        if (!autoClicked && orderSource != null && (orderSource.equals(OrderSourceEnum.LJDS_DDXQ_SC_ZCZX.getSource())
                || orderSource.equals(OrderSourceEnum.LJDS_DDXQ_TW_ZCZX.getSource())
                || orderSource.equals(OrderSourceEnum.LJDS_DDLB_SC_ZCZX.getSource())
                || orderSource.equals(OrderSourceEnum.LJDS_DDLB_TW_ZCZX.getSource()))) {
            autoClicked = true;
            // performClick runs the same listener as a user tap, including the teacher toast and
            // both tracking calls.
            buyView.performClick();
        }
    }

    @NonNull
    @Override
    protected RViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.ucenter_tcenter_consulate_service_item, parent, false);
        return new RViewHolder(view);
    }
}
