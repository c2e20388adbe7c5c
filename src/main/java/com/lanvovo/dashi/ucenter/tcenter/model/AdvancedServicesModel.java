package com.lanvovo.dashi.ucenter.tcenter.model;

import com.lanvovo.dashi.livestream.model.IMServerCardModel;

import java.io.Serializable;
import java.util.List;

/**
 * One group of the teacher's advanced services (top, new, recommended, other): its name, its
 * cards, and whether a "more" entry follows it.
 */
public class AdvancedServicesModel implements Serializable {
    private final String groupName;
    private final List<IMServerCardModel> advancedServiceList;
    private final boolean showMore;

    public AdvancedServicesModel(String groupName, List<IMServerCardModel> advancedServiceList, boolean showMore) {
        this.groupName = groupName;
        this.advancedServiceList = advancedServiceList;
        this.showMore = showMore;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<IMServerCardModel> getAdvancedServiceList() {
        return advancedServiceList;
    }

    public boolean isShowMore() {
        return showMore;
    }
}
