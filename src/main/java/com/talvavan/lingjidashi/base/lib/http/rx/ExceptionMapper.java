/*
 * Converts any throwable from a request chain into a LocalException that carries a numeric code
 * and a user-facing message, which the observers in this package show as a toast. Each recognised
 * exception type maps to one ErrorCodes value with a fixed message. Anything unmatched becomes
 * UNKNOWN and carries the throwable's own message.
 */
package com.talvavan.lingjidashi.base.lib.http.rx;

import android.net.ParseException;

import com.lzy.okgo.exception.HttpException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import com.google.gson.JsonParseException;

public class ExceptionMapper {

    public static LocalException toLocalException(Throwable e) {
        LocalException localException = null;
        // An existing LocalException, such as one thrown by ResultChecker, is returned unchanged,
        // so its code and message survive.
        if (e instanceof LocalException) {
            localException = (LocalException) e;
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            localException = new LocalException(e, ErrorCodes.HTTP);
            // The HTTP category code is replaced by the response status, so a 404 reply yields
            // code 404 rather than 1003.
            localException.setCode(httpException.code());
            // If reading the response or its message throws, the fixed network-error text is used
            // instead.
            try {
                String errorMsg = httpException.response().message();
                localException.setMsg(errorMsg);
            } catch (Exception e1) {
                localException.setMsg("网络错误");
            }
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            //解析错误
            localException = new LocalException(e, ErrorCodes.PARSE);
            localException.setMsg("解析错误");
        } else if (e instanceof ConnectException) {
            //连接错误
            localException = new LocalException(e, ErrorCodes.CONNECT);
            localException.setMsg("连接失败");
        } else if (e instanceof SSLHandshakeException) {
            //证书验证失败
            localException = new LocalException(e, ErrorCodes.SSL);
            localException.setMsg("证书验证失败");
        } else if (e instanceof ConnectTimeoutException) {
            // The Apache connect timeout and the java.net socket timeout share one code and one
            // message.
            localException = new LocalException(e, ErrorCodes.TIMEOUT);
            localException.setMsg("连接超时");
        } else if (e instanceof SocketTimeoutException) {
            localException = new LocalException(e, ErrorCodes.TIMEOUT);
            localException.setMsg("连接超时");
        } else {
            localException = new LocalException(e, ErrorCodes.UNKNOWN);
            //未知
            localException.setMsg(e.getMessage());
        }
        return localException;
    }

    /**
     * The values resolve to UNKNOWN 1000, PARSE 1001, CONNECT 1002, HTTP 1003, SSL 1005 and
     * TIMEOUT 1006.
     */
    interface ErrorCodes {
        int UNKNOWN = 1000;
        /*解析错误*/
        int PARSE = UNKNOWN + 1;
        /*连接失败*/
        int CONNECT = PARSE + 1;
        /*协议错误*/
        int HTTP = CONNECT + 1;
        /*证书出错*/
        int SSL = HTTP + 2;
        /*连接超时*/
        int TIMEOUT = SSL + 1;
    }

}
