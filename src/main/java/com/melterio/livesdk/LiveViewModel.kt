package com.melterio.livesdk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melterio.livesdk.model.im.IMRoomInfoModel
import com.melterio.livesdk.model.im.IMRoomPopularityModel
import com.melterio.livesdk.model.im.IMSeatListModel

/**
 * The live room's state that its views observe: room info, popularity, seats and the anchor's
 * mic, camera and live switches.
 */
class LiveViewModel : ViewModel() {
    val roomInfoLiveData = MutableLiveData<IMRoomInfoModel>()
    val popularity = MutableLiveData<IMRoomPopularityModel>()
    val seatListLiveData = MutableLiveData<IMSeatListModel>()
    val micOpen = MutableLiveData<Boolean>()
    val frontCamera = MutableLiveData<Boolean>()
    val videoEnabled = MutableLiveData<Boolean>()
    val isLive = MutableLiveData<Boolean>()

    fun updateRoomInfo(roomInfo: IMRoomInfoModel) {
        roomInfoLiveData.value = roomInfo
    }

    fun updatePopularity(model: IMRoomPopularityModel) {
        popularity.value = model
    }

    fun updateSeatList(seatList: IMSeatListModel) {
        seatListLiveData.value = seatList
    }

    fun onMirrorChanged(open: Boolean) {
        micOpen.value = open
    }

    fun onFrontCameraChanged(front: Boolean) {
        frontCamera.value = front
    }

    fun onVideoEnabledChanged(enabled: Boolean) {
        videoEnabled.value = enabled
    }

    fun onLiveStateChanged(live: Boolean) {
        isLive.value = live
    }
}
