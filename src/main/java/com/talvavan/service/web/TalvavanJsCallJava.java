/*
 * Subclass of MMCJsCallJava that passes the given callback to its superclass constructor and also
 * keeps it in mCallBack.
 */
package com.talvavan.service.web;

import oms.mmc.web.MMCJsCallJava;

public class TalvavanJsCallJava extends MMCJsCallJava implements TalvavanJsCallback {
    private TalvavanJsCallback mCallBack;

    public TalvavanJsCallJava(TalvavanJsCallback callBack) {
        super(callBack);
        mCallBack = callBack;
    }
}
