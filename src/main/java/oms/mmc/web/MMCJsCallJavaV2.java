package oms.mmc.web;

import android.webkit.JavascriptInterface;

/**
 * 以 "MMCWKEventClient" 注入网页的对象：网页的 postMessage 交给桥接处理
 */
public class MMCJsCallJavaV2 {
    private final WebJsBridge bridge;

    public MMCJsCallJavaV2(WebJsBridge bridge) {
        this.bridge = bridge;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        bridge.postMessage(message);
    }
}
