package com.lanvovo.dashi.call.sort;

import com.talvavan.service.answer.enums.SortEnum;
import com.talvavan.service.base.OrderEnum;

/**
 * One option of SortBarView: what it sorts by, its current order, its title, whether it is the
 * chosen one and whether it shows (and toggles) an order.
 */
public class SortItem {
    private final SortEnum sort;
    private OrderEnum order;
    private final String title;
    private boolean selected;
    private final boolean showOrder;

    public SortItem(SortEnum sort, OrderEnum order, String title, boolean selected, boolean showOrder) {
        this.sort = sort;
        this.order = order;
        this.title = title;
        this.selected = selected;
        this.showOrder = showOrder;
    }

    public SortEnum getSort() {
        return sort;
    }

    public OrderEnum getOrder() {
        return order;
    }

    public void setOrder(OrderEnum order) {
        this.order = order;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShowOrder() {
        return showOrder;
    }
}
