package com.lanvovo.dashi.live.room.ui.component.impl;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.annotations.SerializedName;
import com.lanvovo.dashi.live.room.controller.api.ImRoomController;
import com.lanvovo.dashi.live.room.ui.component.base.BaseRoomComponent;
import com.lanvovo.dashi.live.room.ui.dialog.annual.AnnualTicketNoticeDialog;
import com.lanvovo.dashi.livestream.model.IMAnnualFestivalModel;
import com.lanvovo.dashi.livestream.model.IMAnnualModel;
import com.lanvovo.dashi.livestream.model.IMChannalBroadcastModel;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.talvavan.lingjidashi.base.lib.constant.ApiConstants;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;
import com.talvavan.lingjidashi.base.lib.utils.HttpRequestUtils;
import com.talvavan.lingjidashi.base.lib.utils.LifecycleTransformer;
import com.talvavan.lingjidashi.base.lib.utils.RxSchedulers;
import com.talvavan.lingjidashi.base.lib.utils.RxUtils;
import com.talvavan.lingjidashi.base.lib.utils.ToastUtils;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;

import kotlin.Unit;

/**
 * The room's annual (new-year) activity: the broadcasts of the whole channel, the annual round's invite notice, the
 * festival's reward tip, and the new-year cards the users pick from the chat.
 */
public class AnnualComponent extends BaseRoomComponent {

    private AnnualTicketNoticeDialog ticketDialog;

    @Override
    public String getTag() {
        return getClass().getSimpleName();
    }

    @Override
    protected void initView(View rootView) {
    }

    @Override
    protected void initData() {
    }

    /** A broadcast to every room of the channel: shown as a tip. */
    public void onChannelBroadcast(IMChannalBroadcastModel model) {
        if (model != null && !TextUtils.isEmpty(model.getMsg()) && getActivity() != null) {
            ToastUtils.showShortToast(getActivity(), model.getMsg());
        }
    }

    /**
     * The annual round's state: while it waits for or runs with the invited users the notice shows (inviting shares the
     * room); once the round ends the notice closes.
     */
    public void onAnnual(IMAnnualModel model) {
        if (model == null || getActivity() == null) {
            return;
        }
        if (model.isEnd()) {
            if (ticketDialog != null && ticketDialog.isShowing()) {
                ticketDialog.dismiss();
            }
            return;
        }
        if (ticketDialog == null) {
            ticketDialog = new AnnualTicketNoticeDialog(getActivity(), () -> {
                ImRoomController controller = getDispatcher().getImRoomController();
                if (controller != null) {
                    controller.openShareDialog();
                }
                return Unit.INSTANCE;
            });
        }
        if (!ticketDialog.isShowing()) {
            ticketDialog.show();
        }
        ticketDialog.bindData(model);
        if (!model.isWait() && model.getRemainTime() > 0) {
            ticketDialog.showRemainTime(model.getRemainTime());
        }
    }

    /** The festival's reward: its tip shows while it is not yet received. */
    public void onAnnualFestival(IMAnnualFestivalModel model) {
        if (model != null && !model.isReceive() && !TextUtils.isEmpty(model.getPkRewardTip()) && getActivity() != null) {
            ToastUtils.showShortToast(getActivity(), model.getPkRewardTip());
        }
    }

    /** Picks a new-year card of the batch (key) in this room; the server's answer is shown. */
    public void submitCollect(String key, String card) {
        IMRoomInfoModel roomInfo = getImRoomInfo();
        if (roomInfo == null || getActivity() == null) {
            return;
        }
        HttpParams params = new HttpParams();
        params.put("lid", roomInfo.getId());
        params.put("batch", key);
        params.put("card", card);
        HttpRequestUtils.<HttpModel>requestWithParams(getActivity(), getTag(), HttpMethod.POST,
                        ApiConstants.BASE_URL + "/v1/live/new_year/collect", HttpModel.class, params)
                .compose(RxSchedulers.ioToMain())
                .as(LifecycleTransformer.bind(getLifecycleOwner()))
                .subscribe(httpModel -> {
                    if (!TextUtils.isEmpty(httpModel.getMsg())) {
                        ToastUtils.showShortToast(getActivity(), httpModel.getMsg());
                    }
                }, RxUtils.printErrorConsumer());
    }

    /** The server's current time ("/time"), which the PK and annual count-downs run on. */
    public static class CurrentTime implements Serializable {

        @SerializedName("time")
        private long time;

        public long getTime() {
            return time;
        }
    }
}
