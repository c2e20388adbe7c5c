package com.lanvovo.dashi.call.state.balance;

/**
 * desc :余额提示类型: the server's tip_type for a running call, which tells the caller's tip dialog to show.
 */
public enum DialogTipType {
    RECHARGE("recharge"),                  //免费时长将用完，去充值
    COIN_NOT_ENOUGH("coin_not_enough"),    //余额不足
    COIN_ENOUGH("coin_enough"),            //余额充足，按分钟继续扣费
    PACKAGE_RECHARGE("package_recharge");  //套餐时长将用完

    private final String dialogTipType;

    DialogTipType(String dialogTipType) {
        this.dialogTipType = dialogTipType;
    }

    public String getDialogTipType() {
        return dialogTipType;
    }
}
