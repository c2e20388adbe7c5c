/*
 * Holds one bubble tip: an int action code, display text and an optional nested ActionContent that
 * Gson reads from the actioncontent key. ActionContent groups two string tags, read from
 * global_type and func_type, with an untyped data value.
 */
package com.lanvovo.dashi.websocket.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 气泡信息
 */
public class BubbleTipsModel implements Serializable {

    private static final long serialVersionUID = -4299750506777834522L;


    /**
     * Defaults to 0 when the JSON omits action, since Gson leaves primitive fields at their
     * default.
     */
    private int action;

    private String content;

    @SerializedName("actioncontent")
    private ActionContent actionContent;

    public int getAction() {
        return action;
    }

    public ActionContent getActionContent() {
        return actionContent;
    }

    public String getContent() {
        return content;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setActionContent(ActionContent actionContent) {
        this.actionContent = actionContent;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public static class ActionContent {

        @SerializedName("global_type")
        private String globalType;
        @SerializedName("func_type")
        private String funcType;
        /**
         * Typed as Object, so Gson fills it with whatever shape the JSON holds (maps, lists,
         * strings, numbers or booleans), and callers must check its runtime type before use.
         */
        private Object data;

        public Object getData() {
            return data;
        }

        public String getFuncType() {
            return funcType;
        }

        public String getGlobalType() {
            return globalType;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public void setFuncType(String funcType) {
            this.funcType = funcType;
        }

        public void setGlobalType(String globalType) {
            this.globalType = globalType;
        }
    }
}
