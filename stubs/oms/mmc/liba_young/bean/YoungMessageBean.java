// Stands in for the maker's oms.mmc.liba_young.bean.YoungMessageBean: the youth-mode status {"code","msg","data":{"health":"open"|..., "password"}}.
package oms.mmc.liba_young.bean;

public class YoungMessageBean {
    private String code;
    private Data data;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String health;
        private String password;

        public String getHealth() {
            return health;
        }

        public String getPassword() {
            return password;
        }
    }
}
