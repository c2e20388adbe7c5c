/*
 * Holds a warning message shown on room entry, plus a flag that decides whether the
 * civilized-pledge notice is shown, which defaults to true.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMEnterWarningModel extends IIMBaseModel implements Serializable {


    private static final long serialVersionUID = 6536014068414208086L;

    @Expose
    @SerializedName("msg")
    private String msg;
    /**
     * Starts as true with either constructor and has no annotation, so default Gson reads it from
     * the key "isShowLiveCivilizedPledge".
     */
    private boolean isShowLiveCivilizedPledge = true;

    public IMEnterWarningModel() {

    }

    /**
     * Sets only msg; the pledge flag keeps its default of true.
     */
    public IMEnterWarningModel(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isShowLiveCivilizedPledge() {
        return isShowLiveCivilizedPledge;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setShowLiveCivilizedPledge(boolean showLiveCivilizedPledge) {
        isShowLiveCivilizedPledge = showLiveCivilizedPledge;
    }
}
