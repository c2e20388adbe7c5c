package com.talvavan.teacherbase.view.flow;

import java.util.List;

/**
 * A TagAdapter, under the name its subclasses use.
 */
public abstract class FlowAdapter<T> extends TagAdapter<T> {

    public FlowAdapter(List<T> datas) {
        super(datas);
    }
}
