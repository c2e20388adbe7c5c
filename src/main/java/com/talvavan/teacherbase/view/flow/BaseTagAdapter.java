package com.talvavan.teacherbase.view.flow;

import java.util.List;

/**
 * A TagAdapter, under the name its subclasses use.
 */
public abstract class BaseTagAdapter<T> extends TagAdapter<T> {

    public BaseTagAdapter(List<T> datas) {
        super(datas);
    }
}
