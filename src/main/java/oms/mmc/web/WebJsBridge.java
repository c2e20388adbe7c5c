package oms.mmc.web;

/**
 * 网页以一条 JSON 消息（methodName、params、callBackID）调用客户端的通道
 */
public interface WebJsBridge {
    void postMessage(String message);
}
