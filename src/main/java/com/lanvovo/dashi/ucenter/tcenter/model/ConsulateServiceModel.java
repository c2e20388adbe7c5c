package com.lanvovo.dashi.ucenter.tcenter.model;

import com.lanvovo.dashi.service.login.VipModel;

import java.io.Serializable;

/**
 * The teacher's consult card: praise rate, price and discount, and the VIP ask it opens.
 */
public class ConsulateServiceModel implements Serializable {
    private final boolean hasDiscount;
    private final String teacherUid;
    private final String teacherName;
    private final String approveNum;
    private final String askTeacherDiscountDesc;
    private final String askMoney;
    private final VipModel vipModel;

    public ConsulateServiceModel(boolean hasDiscount, String teacherUid, String teacherName, String approveNum,
                                 String askTeacherDiscountDesc, String askMoney, VipModel vipModel) {
        this.hasDiscount = hasDiscount;
        this.teacherUid = teacherUid;
        this.teacherName = teacherName;
        this.approveNum = approveNum;
        this.askTeacherDiscountDesc = askTeacherDiscountDesc;
        this.askMoney = askMoney;
        this.vipModel = vipModel;
    }

    public boolean isHasDiscount() {
        return hasDiscount;
    }

    public String getTeacherUid() {
        return teacherUid;
    }

    public String getApproveNum() {
        return approveNum;
    }

    public String getAskTeacherDiscountDesc() {
        return askTeacherDiscountDesc;
    }

    public String getAskMoney() {
        return askMoney;
    }

    public VipModel getVipModel() {
        return vipModel;
    }
}
