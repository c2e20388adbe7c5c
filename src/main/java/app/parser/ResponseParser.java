/*
 * Pulls a code and a user-facing message out of an OkGo response's raw JSON body into a
 * ParseResult. The defaults remain when the body is missing or is not a JSON object. The static
 * useMsgFirst switch changes the key priority for every caller.
 */
package app.parser;

import android.text.TextUtils;

import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class ResponseParser {

    public static boolean useMsgFirst = false;
    public static ParseResult parseResponse(Response response) {
        final ParseResult result = new ParseResult();
        result.setCode(-1);
        result.setMessage("网络错误，请稍后重试");

        String dataString;
        try {
            okhttp3.Response rawResponse = response.getRawResponse();
            // Reading the raw body consumes it, so it can't be read again afterwards.
            dataString = rawResponse.body().string();
            JSONObject resultObject = new JSONObject(dataString);
            // optInt yields 0 when "code" is absent or not numeric, so a missing code produces 0,
            // not -1.
            int code = resultObject.optInt("code");

            if (code != -1) result.setCode(code);
            
            String[] msgKeys = new String[]{
                    "tips",
                    "msg",
                    "message"
            };
            if (ResponseParser.useMsgFirst) {
                msgKeys = new String[]{
                        "msg",
                        "tips",
                        "message"
                };
            }
            // The first non-empty value wins: {"tips":"","msg":"ok"} skips tips and sets "ok". If
            // every key is empty, the default message stays.
            for (int i = 0, length = msgKeys.length; i < length; i++) {
                String msg = resultObject.optString(msgKeys[i]);
                if (!TextUtils.isEmpty(msg)) {
                    result.setMessage(msg);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static class ParseResult {
        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public ParseResult setCode(int code) {
            this.code = code;
            return this;
        }

        public ParseResult setMessage(String message) {
            this.message = message;
            return this;
        }
    }


}
