/*
 * Adapts refreshLiveRoom on the given activity into a no-argument callable.
 */
package com.melterio.livesdk.activity

class RefreshLiveRoomAction(private val activity: TeacherLiveMainActivity) : Function0<Unit> {
  override fun invoke(): Unit = activity.refreshLiveRoom()
}
