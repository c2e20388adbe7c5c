package com.talvavan.mine.messaging.model;

import com.talvavan.teacherbase.http.Pager;

import java.io.Serializable;
import java.util.List;

/**
 * The sent mass messages, newest first, with how many customers got, read and answered each.
 */
public class MarketingEffectModel implements Serializable {
    public List<ListModel> list;
    public Pager pager;

    public static class ListModel implements Serializable {
        public int id;
        public String title;
        /** 0 waiting to be sent, 1 sent, 2 cancelled. */
        public int status;
        public long send_time;
        public int send_num;
        public int read_num;
        public int reply_num;
    }
}
