/*
 * Stores a successful, non-null IM send-user response as LiveRoomManager.sendUser, then sets its
 * role to host; a failed response or null data leaves sendUser unchanged.
 */
package com.melterio.livesdk.activity

import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.http.HttpModel
import com.melterio.livesdk.model.im.IMSendUserModel

object SetImDataCallback : Function1<HttpModel<IMSendUserModel>, Unit> {
  override fun invoke(it: HttpModel<IMSendUserModel>): Unit {
    if (!it.isSuccess) return
    val data = it.data ?: return
    with(LiveRoomManager) {
      sendUser = data
      sendUser.role = "host"
    }
  }
}
