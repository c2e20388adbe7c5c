package com.lanvovo.dashi.service.login.model;

import java.io.Serializable;

/**
 * A personal label (tag) a user can pick for the profile.
 */
public class LabelBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
