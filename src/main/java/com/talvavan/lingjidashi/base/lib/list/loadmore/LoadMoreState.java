/*
 * Mutable holder for one of four footer state constants, which defaults to STATE_LOADING. The
 * constants are checked against StateDef at source level only.
 */
package com.talvavan.lingjidashi.base.lib.list.loadmore;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoadMoreState {

    /**
     * With SOURCE retention, the annotation exists only for lint. At runtime the constructor and
     * setState accept any int.
     */
    @IntDef({STATE_WAIT, STATE_LOADING, STATE_FAIL, STATE_END})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StateDef {
    }

    public static final int STATE_WAIT = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_FAIL = 3;
    public static final int STATE_END = 4;


    /**
     * Stays STATE_LOADING unless a constructor argument or setState changes it.
     */
    private @StateDef
    int state = STATE_LOADING;


    public LoadMoreState() {
    }

    public LoadMoreState(@StateDef int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(@StateDef int state) {
        this.state = state;
    }
}
