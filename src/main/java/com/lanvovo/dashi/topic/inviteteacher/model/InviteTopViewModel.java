package com.lanvovo.dashi.topic.inviteteacher.model;

/**
 * The header above the teachers who can be invited.
 */
public class InviteTopViewModel {
    private final String subTitle;

    public InviteTopViewModel(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
