package com.talvavan.lingjidashi.base.lib.list.empty;

/**
 * small space Model
 */
public class SmallSpace {

    public SmallSpace() {
    }
}
