package com.melterio.livesdk.model.im;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Switches the sound during a teacher connection.
 */
public class IMLiveTeacherConnToSwitchSoundModel extends IIMBaseModel implements Serializable {

    @SerializedName("is_open")
    private boolean isOpen;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }
}
