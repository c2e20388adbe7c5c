/*
 * On a successful response with data, sets LiveRoomManager.isLinking true exactly when status is
 * 0; a failed response or null data leaves it untouched.
 */
package com.melterio.livesdk.activity

import com.melterio.livesdk.controller.LiveRoomManager
import com.melterio.livesdk.http.HttpModel
import com.melterio.livesdk.model.UserInfoModel

object UserInfoCallback : Function1<HttpModel<UserInfoModel>, Unit> {
  override fun invoke(it: HttpModel<UserInfoModel>) {
    if (it.isSuccess) {
      it.data?.apply {
        LiveRoomManager.isLinking = status == 0
      }
    }
  }
}
