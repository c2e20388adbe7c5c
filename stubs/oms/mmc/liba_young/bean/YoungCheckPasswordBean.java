// Stands in for the maker's oms.mmc.liba_young.bean.YoungCheckPasswordBean: the answer to a youth-mode password check {"code","msg","data":{"verify"}}.
package oms.mmc.liba_young.bean;

public class YoungCheckPasswordBean {
    private String code;
    private Data data;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private boolean verify;

        public boolean getVerify() {
            return verify;
        }
    }
}
