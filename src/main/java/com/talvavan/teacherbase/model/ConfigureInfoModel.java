package com.talvavan.teacherbase.model;

import java.io.Serializable;

/**
 * An online configuration entry; status holds its value as a JSON string.
 */
public class ConfigureInfoModel implements Serializable {
    private String status;

    public String getStatus() {
        return status;
    }
}
