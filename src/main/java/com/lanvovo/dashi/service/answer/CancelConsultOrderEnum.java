package com.lanvovo.dashi.service.answer;

/**
 * Where a consult order was given up; getSource is the code reported with it.
 */
public enum CancelConsultOrderEnum {
    HOMEP_AGE("home_page"),
    SERVICE_PAGE("service_page"),
    PAY_DIALOG_CLOSE("pay_dialog_close"),
    PAY_FAIL("pay_fail");

    private final String value;

    CancelConsultOrderEnum(String value) {
        this.value = value;
    }

    public String getSource() {
        return value;
    }
}
