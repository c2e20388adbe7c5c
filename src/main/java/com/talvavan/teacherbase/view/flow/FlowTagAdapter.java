package com.talvavan.teacherbase.view.flow;

import java.util.List;

/**
 * A TagAdapter, under the name its subclasses use.
 */
public abstract class FlowTagAdapter<T> extends TagAdapter<T> {

    public FlowTagAdapter(List<T> datas) {
        super(datas);
    }
}
