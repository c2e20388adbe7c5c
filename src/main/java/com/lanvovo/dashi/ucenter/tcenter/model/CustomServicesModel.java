package com.lanvovo.dashi.ucenter.tcenter.model;

import com.lanvovo.dashi.livestream.model.IMServerCardModel;

import java.io.Serializable;
import java.util.List;

/**
 * The teacher's high-priced custom services card.
 */
public class CustomServicesModel implements Serializable {
    private final List<IMServerCardModel> expensiveServiceList;

    public CustomServicesModel(List<IMServerCardModel> expensiveServiceList) {
        this.expensiveServiceList = expensiveServiceList;
    }

    public List<IMServerCardModel> getExpensiveServiceList() {
        return expensiveServiceList;
    }
}
