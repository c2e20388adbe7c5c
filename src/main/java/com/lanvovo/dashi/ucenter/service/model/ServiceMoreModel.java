package com.lanvovo.dashi.ucenter.service.model;

import com.lanvovo.dashi.livestream.model.IMServerCardModel;

import java.util.List;

/**
 * 更多服务: the row that folds the hot service cards beyond the visible ones; a click shows them.
 */
public class ServiceMoreModel {
    private final List<IMServerCardModel> hotServerList;

    public ServiceMoreModel(List<IMServerCardModel> hotServerList) {
        this.hotServerList = hotServerList;
    }

    public List<IMServerCardModel> getHotServerList() {
        return hotServerList;
    }
}
