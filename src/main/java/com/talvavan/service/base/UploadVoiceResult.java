package com.talvavan.service.base;

import java.io.Serializable;

/**
 * The server's answer to a voice upload: the id of the stored voice.
 */
public class UploadVoiceResult implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
