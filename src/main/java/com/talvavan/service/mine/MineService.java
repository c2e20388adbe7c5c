package com.talvavan.service.mine;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 我的服务, routed at "/teacher_mines/main".
 */
public interface MineService extends IProvider {

    void openApplyLive();

    void openSystemAnnouncement();

    String getSystemAnnouncementFragmentName();

    void openFunctionDesc();

    void logout(Context context);

    String getMineFragmentName();

    String getNoticeFragmentName();

    void openMyInfoPage();

    /**
     * 收益明细 for sales staff and the teacher's own account: the flowing water page.
     */
    void openMonthIncomeSales();

    void openFollowWebchat();

    void openMonthIncome();

    void openImproveAdvanceService();

    void openComplaintProcess(String complaintId);
}
