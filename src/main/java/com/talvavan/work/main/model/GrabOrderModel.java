package com.talvavan.work.main.model;

import java.io.Serializable;

/**
 * A question of the grab-order pool as its list shows it; the same model as teacherbase's
 * GrabOrderModel (the ask_id of a taken question) with the fields its row shows.
 */
public class GrabOrderModel extends com.talvavan.teacherbase.model.GrabOrderModel implements Serializable {
    private String title;
    private String content;
    private String amount;
    private String nickname;
    private String avatar;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAmount() {
        return amount;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
