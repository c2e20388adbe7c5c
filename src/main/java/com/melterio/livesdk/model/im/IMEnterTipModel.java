/*
 * Holds the data for a room-entry notice: the entrant's nickname, a first-consumption flag, a
 * robot flag and an optional bubble decoration. The two @Expose fields are the only ones kept by a
 * Gson set to require that annotation.
 */
package com.melterio.livesdk.model.im;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IMEnterTipModel extends IIMBaseModel implements Serializable {

    private static final long serialVersionUID = -4255386486668030940L;
    @SerializedName("live_bubbles_decoration")
    private LiveBubblesDecorationModel liveBubblesDecorationModel;
    @Expose
    @SerializedName("nickname")
    private String nickname;
    /**
     * Has no annotation and defaults to false; with default Gson naming it reads from the key
     * "robot" if that key is present.
     */
    private boolean robot = false;
    /**
     * Stays false when "user_is_first_consume" is missing, because the initializer runs in the
     * implicit constructor.
     */
    @Expose
    @SerializedName("user_is_first_consume")
    private boolean userIsFirstConsume = false;

    public LiveBubblesDecorationModel getLiveBubblesDecorationModel() {
        return liveBubblesDecorationModel;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isRobot() {
        return robot;
    }

    public boolean isUserIsFirstConsume() {
        return userIsFirstConsume;
    }

    public void setLiveBubblesDecorationModel(LiveBubblesDecorationModel liveBubblesDecorationModel) {
        this.liveBubblesDecorationModel = liveBubblesDecorationModel;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRobot(boolean robot) {
        this.robot = robot;
    }

    public void setUserIsFirstConsume(boolean userIsFirstConsume) {
        this.userIsFirstConsume = userIsFirstConsume;
    }
}
