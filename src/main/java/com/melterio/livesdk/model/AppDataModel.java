package com.melterio.livesdk.model;

import java.io.Serializable;

/**
 * The SDK's settings the host gives: the IM/TRTC app id (set when IM starts) and the base URL of
 * the live SDK's HTTP API.
 */
public class AppDataModel implements Serializable {

    private int imId;
    private String baseUrl;

    public AppDataModel(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public int getImId() {
        return imId;
    }

    public void setImId(int imId) {
        this.imId = imId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
