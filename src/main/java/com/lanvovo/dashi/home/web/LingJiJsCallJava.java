/*
 * Extends the base JS bridge, passing the handler to the parent and also keeping it in mCallBack.
 */
package com.lanvovo.dashi.home.web;

import oms.mmc.web.MMCJsCallJava;

public class LingJiJsCallJava extends MMCJsCallJava implements WebEventHandler {
    /**
     * 回调
     */
    private WebEventHandler mCallBack;

    /**
     * 构造方法
     *
     * @param callBack 回调对象
     */
    public LingJiJsCallJava(WebEventHandler callBack) {
        super(callBack);
        mCallBack = callBack;
    }

}
