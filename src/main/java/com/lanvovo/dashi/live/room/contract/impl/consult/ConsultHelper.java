package com.lanvovo.dashi.live.room.contract.impl.consult;

import android.app.Activity;
import android.view.View;

import com.lanvovo.dashi.live.R;
import com.lanvovo.dashi.live.room.controller.api.ImView;
import com.lanvovo.dashi.live.room.controller.api.RoomComponentDispatcher;
import com.lanvovo.dashi.livestream.model.IMRoomInfoModel;
import com.lanvovo.dashi.livestream.model.IMSendUserModel;
import com.talvavan.lingjidashi.base.lib.account.AccountManager;

import listener.ClickListener;

/**
 * The room's one-to-one consult entry (cl_one_to_one_consult_container): shown to viewers who can consult the
 * host (the app gives a consult service, the viewer is not the host); start() opens the consult with the host.
 */
public class ConsultHelper {

    private final Activity activity;
    private final RoomComponentDispatcher roomContext;
    private final View entry;

    public ConsultHelper(Activity activity, View rootView, RoomComponentDispatcher roomContext) {
        this.activity = activity;
        this.roomContext = roomContext;
        entry = rootView.findViewById(R.id.cl_one_to_one_consult_container);
        if (entry != null) {
            entry.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    start();
                }
            });
        }
    }

    private String getHostUid() {
        ImView imView = roomContext.getImView();
        IMRoomInfoModel roomInfo = imView == null ? null : imView.getImRoomInfo();
        return roomInfo == null || roomInfo.getHostInfo() == null ? null : roomInfo.getHostInfo().getUid();
    }

    public boolean shouldShow() {
        String hostUid = getHostUid();
        ImView imView = roomContext.getImView();
        IMSendUserModel user = imView == null ? null : imView.getSendUser();
        return AccountManager.getInstance().isConsultEnabled() && hostUid != null
                && (user == null || !hostUid.equals(user.getUid()));
    }

    public void refresh() {
        if (entry != null) {
            entry.setVisibility(shouldShow() ? View.VISIBLE : View.GONE);
        }
    }

    public void start() {
        String hostUid = getHostUid();
        if (shouldShow()) {
            AccountManager.getInstance().getConsultService().startConsult(activity, hostUid);
        }
    }
}
