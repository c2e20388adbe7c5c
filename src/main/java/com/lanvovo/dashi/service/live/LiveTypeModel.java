/*
 * Gson-mapped category entry whose two tracking fields use snake_case keys, while id and name are
 * read under their field names.
 */
package com.lanvovo.dashi.service.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveTypeModel implements Serializable {
    private static final long serialVersionUID = 2267300335275431706L;

    @SerializedName("dig_point_event")
    private String digPointEvent;

    @SerializedName("dig_point_label")
    private String digPointLabel;

    /**
     * An int, so Gson accepts a number or a numeric string under id; a non-numeric string fails
     * the parse, unlike TypeModel's String id.
     */
    private int id;

    private String name;

    public String getDigPointEvent() {
        return digPointEvent;
    }

    public String getDigPointLabel() {
        return digPointLabel;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setDigPointEvent(String digPointEvent) {
        this.digPointEvent = digPointEvent;
    }

    public void setDigPointLabel(String digPointLabel) {
        this.digPointLabel = digPointLabel;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
