/*
 * Holds a list of GradeDetailItemModel entries; it starts empty rather than null, and setItems
 * replaces the stored list reference.
 */
package com.talvavan.home.model;

import java.util.ArrayList;
import java.util.List;

public class GradeDetailListModel2 {
    private List<GradeDetailItemModel> items = new ArrayList<>();

    public List<GradeDetailItemModel> getItems() {
        return items;
    }

    public void setItems(List<GradeDetailItemModel> items) {
        this.items = items;
    }
}
