package com.lanvovo.dashi.live.room.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanvovo.dashi.live.LiveViewModel
import com.lanvovo.dashi.live.room.model.PKTeacherModel
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpListModel
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel

/**
 * The teachers a host can invite to connect / PK, and the invitation.
 */
class PKTeacherListViewModel : LiveViewModel() {
    private val teacherList = MutableLiveData<HttpModel<HttpListModel<PKTeacherModel>>>()
    private val invite = MutableLiveData<HttpModel<Any>>()

    fun teacherListLiveData(): LiveData<HttpModel<HttpListModel<PKTeacherModel>>> = teacherList

    fun inviteLiveData(): LiveData<HttpModel<Any>> = invite

    fun loadTeacherList(page: Int) {
        launch { teacherList.value = liveRepository().fetchPkTeachers(page) }
    }

    fun invite(liveRoomId: String) {
        launch { invite.value = liveRepository().inviteTeacher(liveRoomId) }
    }
}
