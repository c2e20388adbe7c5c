package com.lanvovo.dashi.ucenter.service.model;

/**
 * 服务分组标题: the heading row over a group of service cards (recommended, new, hot).
 */
public class ServiceTitleModel {
    private final String name;

    public ServiceTitleModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
