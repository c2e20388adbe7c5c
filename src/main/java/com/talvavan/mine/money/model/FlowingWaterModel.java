package com.talvavan.mine.money.model;

import java.io.Serializable;
import java.util.List;

/**
 * One month of flowing water (流水): the month's totals and one row per day with the amount of each
 * order category. The field names are the server's keys.
 */
public class FlowingWaterModel implements Serializable {
    public TotalModel total;
    public List<ListModel> list;

    public static class TotalModel implements Serializable {
        public String month_amount;
        public String month_refund_amount;
    }

    public static class ListModel implements Serializable {
        public String date;
        public String day_amount;
        public String sc_amount;
        public String consult_amount;
        public String reward_amount;
        public String voc_amount;
        public String live_amount;
        public String goods_amount;
        public String other_amount;
        /** Whether the day's categories are shown; kept on the row so it survives recycling. */
        public transient boolean open;

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}
