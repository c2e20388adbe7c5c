package com.talvavan.lingjidashi.base.lib.datacollect;

import java.io.Serializable;

/**
 * Where an action started, for its analytics event: the event key and its display name.
 */
public class StatisticsourceModel implements Serializable {

    private final String source;
    private final String sourcecn;

    public StatisticsourceModel(String source, String sourcecn) {
        this.source = source;
        this.sourcecn = sourcecn;
    }

    public String getSource() {
        return source;
    }

    public String getSourcecn() {
        return sourcecn;
    }
}
