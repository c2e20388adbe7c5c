package com.lanvovo.dashi.ucenter.tcenter.model;

import java.io.Serializable;
import java.util.List;

/**
 * The teacher's credentials card: one row of credential images.
 */
public class CredentialsModel implements Serializable {
    private final List<CredentialModel> list;

    public CredentialsModel(List<CredentialModel> list) {
        this.list = list;
    }

    public List<CredentialModel> getList() {
        return list;
    }
}
