// Stands in for the maker's oms.mmc.liba_young.bean.YoungNormalBean: the youth-mode service's plain answer {"code","msg"} ("200" = done).
package oms.mmc.liba_young.bean;

public class YoungNormalBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
