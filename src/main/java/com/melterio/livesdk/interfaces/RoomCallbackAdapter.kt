/*
 * An open base class that gives each TrtcRoomListener callback an empty body, so a subclass
 * overrides only the events it needs. TrtcRoomManager keeps instances of it and calls these
 * methods from its SDK listener.
 */
package com.melterio.livesdk.interfaces

import android.os.Bundle
import com.tencent.trtc.TRTCCloudDef
import com.melterio.livesdk.model.UserVoiceModel

open class RoomCallbackAdapter : TrtcRoomListener {
    override fun onConnectionLost() {

    }

    override fun onEnterRoom() {

    }

    override fun onError(errorCode: Int, errorMsg: String) {

    }

    override fun onEvent(event: Int, errorCode: String?, data: Bundle?) {

    }

    override fun onExitRoom() {

    }

    override fun onFirstFrame() {

    }

    override fun onNetworkQuality(
        localQuality: TRTCCloudDef.TRTCQuality,
        remoteQuality: java.util.ArrayList<TRTCCloudDef.TRTCQuality>
    ) {

    }

    /**
     * TrtcRoomManager calls this with the local recording duration and file path on each recording
     * progress event.
     */
    override fun onRecvData(code: Long, indentifier: String?) {

    }

    override fun onStartPublish() {

    }

    /**
     * TrtcRoomManager passes the list of remote users whose audio is available here.
     */
    override fun onUserVideoAvailable(userList: ArrayList<String>) {

    }

    override fun onUserVoiceLevels(voiceList: ArrayList<UserVoiceModel>) {

    }

    override fun onUsersJoined(userList: ArrayList<String>) {

    }

    override fun onUsersLeft(userList: ArrayList<String>) {

    }
}
