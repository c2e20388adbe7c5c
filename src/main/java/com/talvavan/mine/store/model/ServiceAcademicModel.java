package com.talvavan.mine.store.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A service field (学术领域) of the store and the homepage data, with its sub-fields ("sub"), any of
 * which the teacher picks.
 */
public class ServiceAcademicModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("sub")
    private List<ServiceAcademicSubItem> sub;

    private boolean isSelect;

    public ServiceAcademicModel() {
    }

    /** A field made of the given sub-fields (the groups of the homepage data page). */
    public ServiceAcademicModel(String id, String name, List<ServiceAcademicSubItem> sub) {
        this.id = id;
        this.name = name;
        this.sub = sub;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ServiceAcademicSubItem> getSub() {
        return sub;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public static class ServiceAcademicSubItem implements Serializable {
        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("is_select")
        private boolean isSelect;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public boolean isSelected() {
            return isSelect;
        }

        public void setSelected(boolean selected) {
            isSelect = selected;
        }
    }
}
