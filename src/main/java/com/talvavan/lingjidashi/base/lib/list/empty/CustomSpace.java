package com.talvavan.lingjidashi.base.lib.list.empty;

/**
 * A gap row whose height the registered CustomSpaceViewBinder sets.
 */
public class CustomSpace {

    public CustomSpace() {
    }
}
