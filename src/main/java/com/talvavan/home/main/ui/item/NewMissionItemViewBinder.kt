/*
 * Binds the new-teacher mission card, which has three task state icons, a service count line and a
 * countdown or expiry message. Each icon opens its own destination and then calls the constructor
 * callback. The binder keeps a single CountDownTimer with the item it belongs to and an absolute
 * end time on SystemClock.elapsedRealtime(). A bind starts or restarts that timer, and the row's
 * attach and detach events resume or cancel it. TipCountDownTimer calls the binder's day, hour,
 * minute and second helpers to format each tick.
 */
package com.talvavan.home.main.ui.item

import android.os.CountDownTimer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.home.R
import com.talvavan.home.model.NewMissionModel
import com.talvavan.service.home.HomeService
import com.talvavan.teacherbase.router.TeacherRouter
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

class NewMissionItemViewBinder(val callback: () -> Unit) :
    BoundaryItemBinder<NewMissionModel, RViewHolder>() {

    /**
     * There is one timer per binder rather than per row, so a new bind with a countdown cancels
     * the timer that was running for any earlier row.
     */
    private var countDownTimer: CountDownTimer? = null

    // The item whose countdown is running, and when that countdown ends on the elapsed-time clock.
    private var countdownItem: NewMissionModel? = null
    /**
     * An absolute end time lets a restarted timer resume where it left off instead of restarting
     * from the full countdown.
     */
    private var countdownEndMs = 0L

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        RViewHolder(inflater.inflate(R.layout.home_new_mission_item, parent, false)).also { holder ->
            // The countdown runs while its row is on screen: it stops when the row or the page
            // goes, and goes on to countdownEndMs when the row comes back without a new bind.
            holder.itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Nothing resumes until some bind has recorded a countdown item.
                    val item = countdownItem ?: return
                    // This is skipped when a bind has already started a timer for the row.
                    if (countDownTimer == null) {
                        // If the end time has already passed, the duration is zero or negative,
                        // and CountDownTimer.start() then calls onFinish at once, which shows the
                        // expired message.
                        countDownTimer = TipCountDownTimer(holder, this@NewMissionItemViewBinder, item,
                            countdownEndMs - SystemClock.elapsedRealtime()).also { it.start() }
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Nulling the timer lets the next attach build a fresh one.
                    countDownTimer?.cancel()
                    countDownTimer = null
                }
            })
        }

    override fun onBindViewHolder(holder: RViewHolder, item: NewMissionModel) {
        // Status codes map to icons: 1 success, 2 verifying, 3 fail, 0 to do. Any other value
        // leaves whatever icon the view already had.
        when (item.personal_data.status) {
            1 -> holder.setImageRes(R.id.state1, R.drawable.home_mission_state_success)
            2 -> holder.setImageRes(R.id.state1, R.drawable.home_mission_state_verifying)
            3 -> holder.setImageRes(R.id.state1, R.drawable.home_mission_state_fail)
            0 -> holder.setImageRes(R.id.state1, R.drawable.home_mission_state_do)
            else -> {
            }
        }
        when (item.service.status) {
            1 -> holder.setImageRes(R.id.state2, R.drawable.home_mission_state_success)
            0 -> holder.setImageRes(R.id.state2, R.drawable.home_mission_state_do)
            else -> {
            }
        }
        when (item.violations_course.status) {
            1 -> holder.setImageRes(R.id.state3, R.drawable.home_mission_state_success)
            0 -> holder.setImageRes(R.id.state3, R.drawable.home_mission_state_do)
            else -> {
            }
        }

        // The first two icons open the same store page at different index values (1 and 0). The
        // third icon opens the course URL.
        holder.findViewById<View>(R.id.state1).setOnClickHandler {
            ARouter.getInstance().build("/teacher_mine/my_store").withInt("index", 1).navigation()
            callback()
        }
        holder.findViewById<View>(R.id.state2).setOnClickHandler {
            ARouter.getInstance().build("/teacher_mine/my_store").withInt("index", 0).navigation()
            callback()
        }
        holder.findViewById<View>(R.id.state3).setOnClickHandler {
            (TeacherRouter.navigate("/teacher_homes/main") as HomeService).openUrl(item.violations_course.url)
            callback()
        }
        // The text shows progress as service_num/limit, for example "3/8".
        holder.setText(R.id.serviceNum, "创建8个高级服务（${item.service.service_num}/${item.service.limit}）")
        // The countdown is in seconds, so it is scaled by 1000L into milliseconds.
        if (item.countdown > 0) {
            if (countDownTimer != null) {
                countDownTimer?.cancel()
                countDownTimer = null
            }
            // The check is by identity: rebinding the same object keeps its end time, so a
            // countdown of 90 bound at elapsed 10,000 ms ends at 100,000, and a rebind at 40,000
            // runs for 60,000 ms. A new model object restarts from its full countdown.
            if (countdownItem !== item) {
                countdownItem = item
                countdownEndMs = SystemClock.elapsedRealtime() + item.countdown * 1000L
            }
            countDownTimer = TipCountDownTimer(holder, this, item, countdownEndMs - SystemClock.elapsedRealtime()).also {
                it.start()
            }
        } else {
            // A countdown of zero or less shows only the expiry message.
            holder.setText(R.id.tipTv, item.expired_msg)
        }
    }

    // Shows the remaining time as "days天HH:MM:SS" and the expired message at the end
    private class TipCountDownTimer(
        private val holder: RViewHolder,
        private val binder: NewMissionItemViewBinder,
        private val model: NewMissionModel,
        millisInFuture: Long,
    ) : CountDownTimer(millisInFuture, 1000L) {

        /**
         * Fires about once per second. For example, 90,061,000 ms splits into 1 day, 1 hour, 1
         * minute and 1 second, and shows as 1天01:01:01.
         */
        override fun onTick(millisUntilFinished: Long) {
            holder.setText(
                R.id.tipTv,
                "新老师任务倒计时：${binder.daysPart(millisUntilFinished)}天${binder.formatHours(
                    millisUntilFinished
                )}:${binder.formatMinutes(
                    millisUntilFinished
                )}:${binder.formatSeconds(millisUntilFinished)}"
            )
        }

        override fun onFinish() {
            holder.setText(R.id.tipTv, model.expired_msg)
        }
    }

    /**
     * Integer division floors to whole days, so 86,399,999 ms gives 0.
     */
    private fun daysPart(durationMs: Long): Long =
        durationMs / (24 * 60 * 60 * 1000)

    /**
     * Takes the hours from what is left after whole days, so the result is 0 to 23.
     */
    private fun hoursPart(durationMs: Long): Long {
        val hoursMs = durationMs - daysPart(durationMs) * 24 * 60 * 60 * 1000
        return hoursMs / (60 * 60 * 1000)
    }

    /**
     * Takes the minutes from what is left after days and hours, so the result is 0 to 59.
     */
    private fun minutesPart(durationMs: Long): Long {
        val minutesMs = durationMs - daysPart(durationMs) * 24 * 60 * 60 * 1000 -
            hoursPart(durationMs) * 60 * 60 * 1000
        return minutesMs / (60 * 1000)
    }

    /**
     * Pads to two digits, so 5 becomes "05" and 12 stays "12". The day count is never padded.
     */
    private fun formatHours(durationMs: Long): String =
        if (hoursPart(durationMs) > 9) hoursPart(durationMs).toString() else "0${hoursPart(durationMs)}"

    private fun formatMinutes(durationMs: Long): String =
        if (minutesPart(durationMs) > 9) minutesPart(durationMs).toString() else "0${minutesPart(durationMs)}"

    /**
     * Seconds are truncated rather than rounded, so 59,999 ms left shows "59".
     */
    private fun formatSeconds(durationMs: Long): String {
        val secondsMs = durationMs - daysPart(durationMs) * 24 * 60 * 60 * 1000 -
            hoursPart(durationMs) * 60 * 60 * 1000 -
            minutesPart(durationMs) * 60 * 1000
        val seconds = secondsMs / 1000
        return if (seconds > 9) seconds.toString() else "0$seconds"
    }
}
