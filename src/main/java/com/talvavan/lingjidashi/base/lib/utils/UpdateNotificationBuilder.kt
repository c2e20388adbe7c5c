/*
 * Builds the notification shown while an update runs and returns it without posting it, so the
 * caller decides when to display it.
 */
package com.talvavan.lingjidashi.base.lib.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat

import com.talvavan.lingjidashi.base.R

object UpdateNotificationBuilder {

    fun createNotification(context: Context): Notification {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The same id names both the channel created below and the builder, so the two must match.
        val channelId = "update"
        // 兼容 8.0 需要设置 channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_HIGH lets the notification appear as a heads-up alert on 8.0 and later.
            val notificationChannel = NotificationChannel(channelId, "更新组件",
                    NotificationManager.IMPORTANCE_HIGH)
            // 锁屏时显示通知但隐藏内容
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            // Creating an existing channel id again only updates its name and description, so this
            // can run on every call. From 8.0 on, the channel's settings decide sound and
            // vibration, not setDefaults.
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // 创建 Notification.Builder 对象
        return NotificationCompat.Builder(context, channelId)
                // 设置通知的标题
                .setContentTitle("听芝")
                // 设置通知的内容
                .setContentText("正在更新...")
                // 设置通知的图标
                .setSmallIcon(R.drawable.base_common_logo)
                // 设置大图标
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.base_common_logo))
                .setWhen(System.currentTimeMillis())
                // 设置通知铃声、LED灯、震动
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                // 设置通知点击后自动取消
                .setAutoCancel(true)
                .setContentIntent(null)
                .build()
    }
}
