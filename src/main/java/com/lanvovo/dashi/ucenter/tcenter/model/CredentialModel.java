package com.lanvovo.dashi.ucenter.tcenter.model;

import java.io.Serializable;
import java.util.List;

/**
 * One credential image of a teacher, with the whole list it belongs to (the photo viewer opens on
 * the list at this image's position).
 */
public class CredentialModel implements Serializable {
    private final String credentialImgUrl;
    private final List<String> credentialImgList;

    public CredentialModel(String credentialImgUrl, List<String> credentialImgList) {
        this.credentialImgUrl = credentialImgUrl;
        this.credentialImgList = credentialImgList;
    }

    public String getCredentialImgUrl() {
        return credentialImgUrl;
    }

    public List<String> getCredentialImgList() {
        return credentialImgList;
    }
}
