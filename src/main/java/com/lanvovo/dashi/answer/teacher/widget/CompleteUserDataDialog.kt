/*
 * Shows a bottom popup that collects a user's sex, birth date, relationship status, work status
 * and remark name, then saves them for the given uid. onCreate wires every control. Local
 * variables for sex, birth timestamp and calendar flag are captured by the listeners and read
 * later by the confirm click, so it always sends the latest choice. Relationship and work choices
 * live only as the text shown in their TextViews and are turned back into numeric codes by string
 * comparison at confirm time. updateUserInfo sends the request and dismisses only when the
 * response passes BaseClient.checkResponse.
 */
package com.lanvovo.dashi.answer.teacher.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.TeacherApi
import com.talvavan.service.base.CalendarTypeEnum
import com.lanvovo.dashi.service.login.BirthInfo
import com.talvavan.lingjidashi.base.lib.constant.StatisticsReporter
import com.talvavan.lingjidashi.base.lib.utils.rx.LunarDateTimeDialog
import com.talvavan.lingjidashi.base.lib.view.dialog.BaseSelectDialog
import com.talvavan.teacherbase.core.BaseClient
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.ioToMain
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.util.ToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.view.BLTextView
import oms.mmc.numerology.Lunar
import oms.mmc.numerology.LunarUtils
import java.util.Calendar

/**
 * uid identifies whose profile the save call updates, and remark pre-fills the editable remark
 * field.
 */
class CompleteUserDataDialog(
    val context: FragmentActivity,
    val uid: String,
    val remark: String
) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.answer_complete_user_data_dialog
    }

    override fun onCreate() {
        super.onCreate()
        // 备注名称
        val reMarkEdt: EditText = findViewById(R.id.reMarkEdt)
        // The field starts with the passed remark, and whatever it holds at confirm time is sent,
        // so an untouched field resends the original remark.
        reMarkEdt.setText(remark)
        // 关闭按钮
        findViewById<ImageView>(R.id.closeIv).setClickAction {
            dismiss()
            // Closing only dismisses and reports the statistics event; nothing is saved.
            StatisticsReporter.reportDefaultEvent(
                "workbench_consulting_improve_information_pop-ups_close",
                "工作台-咨询室-完善客户资料弹窗-关闭"
            )
        }
        // 性别选择
        var sex = 1
        // sex starts at 1, the male code, so confirming without touching the group sends 1; any
        // checked id other than the two radios leaves the previous value.
        findViewById<RadioGroup>(R.id.radioGroup).setOnCheckedChangeListener { _, checkId ->
            if (checkId == R.id.radioMale) {
                sex = 1
            } else if (checkId == R.id.radioFemale) {
                sex = 2
            }
        }
        // 出生日期
        var birTimestamp: Long = 0
        // Both stay 0 until a date is picked, so confirming first sends timestamp 0 with calendar
        // flag 0.
        var isCalendar = 0
        // One picker is built per popup and reused; its listener fills the shared birth variables
        // each time a date is chosen.
        val lunarDialog = LunarDateTimeDialog(context)
        lunarDialog.setListener { _, calendar, year, month, day, hour, _ ->
                val calendarObj = Calendar.getInstance()
                calendarObj[Calendar.YEAR] = year
                // The picker month is 1-based while Calendar.MONTH is 0-based, so picker month 3
                // becomes 2, which is March.
                calendarObj[Calendar.MONTH] = month - 1
                calendarObj[Calendar.DATE] = day
                // The picker hour is reduced by one, so picker hour 9 is stored as 8:00. Minutes,
                // seconds and milliseconds are zeroed so the timestamp falls exactly on the hour.
                calendarObj[Calendar.HOUR_OF_DAY] = hour - 1
                calendarObj[Calendar.MINUTE] = 0
                calendarObj[Calendar.SECOND] = 0
                calendarObj[Calendar.MILLISECOND] = 0
                // 当前选择的是阳历生日
                val birthdayObj: BirthInfo
                val birdayType: CalendarTypeEnum
                val birth: String
                // The flag is the inverse of the picker's calendar argument: calendar 0 gives
                // isCalendar 1 with SOLAR, and anything else gives 0 with LUNAR.
                if (calendar == 0) {
                    isCalendar = 1
                    birdayType = CalendarTypeEnum.SOLAR
                    birth = context.getString(
                        R.string.login_ask_user_bazi_birthday,
                        year,
                        month,
                        day,
                        hour - 1
                    )
                    findViewById<TextView>(R.id.birthTv).text = birth
                } else {
                    // The lunar text is built from calendarObj converted to the lunar calendar.
                    // formatLunarBirth subtracts 1 from the raw hour itself, so both branches
                    // display the same hour that was stored.
                    isCalendar = 0
                    birdayType = CalendarTypeEnum.LUNAR
                    // 显示农历生日
                    birth = formatLunarBirth(
                        getContext(), calendarObj,
                        hour
                    )
                    findViewById<TextView>(R.id.birthTv).text = birth
                }
                findViewById<TextView>(R.id.birthTv).setTextColor(Color.parseColor("#333333"))
                // Epoch milliseconds divided by 1000 gives whole seconds. The date fields were set
                // in the device's default time zone, so the same pick yields different values in
                // different zones.
                val timeStamp = calendarObj.time.time / 1000
                birTimestamp = timeStamp
                birthdayObj = BirthInfo(timeStamp, birdayType)
                birthdayObj.setBirthday(birth)
            }
        findViewById<View>(R.id.birthTv).setClickAction {
            // The year wheel is set to non-cyclic before every show, so scrolling stops at the
            // first and last year instead of wrapping.
            lunarDialog.dateTimeView.yearWheelView.isCyclic = false
            lunarDialog.show()
        }
        // 情感状态选择
        findViewById<View>(R.id.loveTv).setClickAction {
            // The order of this list must match the codes 1 to 5 assigned in the confirm handler;
            // the chosen text is written straight into loveTv.
            val dataList: MutableList<String> = ArrayList()
            dataList.add(context.getString(R.string.base_marital_status_bachelordom))
            dataList.add(context.getString(R.string.base_marital_status_married))
            dataList.add(context.getString(R.string.base_marital_status_in_love))
            dataList.add(context.getString(R.string.base_marital_status_break_up))
            dataList.add(context.getString(R.string.base_marital_status_divorce))
            XPopup
                .Builder(context)
                .asCustom(
                    BaseSelectDialog(
                        context, context.getString(R.string.login_user_edit_information_marital_status),
                        dataList, 0
                    ) { text -> findViewById<TextView>(R.id.loveTv).text = text }
                )
                .show()
        }
        // 工作状态选择
        findViewById<View>(R.id.workTv).setClickAction {
            val dataList: MutableList<String> = ArrayList()
            // The order here must match the codes 1 to 7 assigned in the confirm handler.
            dataList.add(context.getString(R.string.base_working_status_wait_job))
            dataList.add(context.getString(R.string.base_working_status_civil_servant))
            dataList.add(context.getString(R.string.base_working_status_student))
            dataList.add(context.getString(R.string.base_working_status_personal_business))
            dataList.add(context.getString(R.string.base_working_status_white_collar))
            dataList.add(context.getString(R.string.base_working_status_company_executives))
            dataList.add(context.getString(R.string.base_working_status_retired))
            XPopup
                .Builder(context)
                .asCustom(
                    BaseSelectDialog(
                        context, context.getString(R.string.login_user_information_edit_working_status),
                        dataList, 0
                    ) { text -> findViewById<TextView>(R.id.workTv).text = text }
                )
                .show()
        }

        findViewById<BLTextView>(R.id.confirmTv).setClickAction {
            val maritalText: String = findViewById<TextView>(R.id.loveTv).text.toString()
            // Codes follow the list order from bachelordom 1 to divorce 5. Text matching none of
            // them, such as the initial label, keeps the default 1.
            var maritalStatus = 1
            if (maritalText == context.getString(R.string.base_marital_status_bachelordom)) maritalStatus =
                1 else if (maritalText == context.getString(R.string.base_marital_status_married)) maritalStatus =
                2 else if (maritalText == context.getString(R.string.base_marital_status_in_love)) maritalStatus =
                3 else if (maritalText == context.getString(R.string.base_marital_status_break_up)) maritalStatus =
                4 else if (maritalText == context.getString(R.string.base_marital_status_divorce)) maritalStatus =
                5
            val workText: String = findViewById<TextView>(R.id.workTv).text.toString()
            // Codes follow the list order from waiting for a job 1 to retired 7, and unmatched
            // text also falls back to 1.
            var workingStatus = 1
            if (workText == context.getString(R.string.base_working_status_wait_job)) workingStatus =
                1 else if (workText == context.getString(R.string.base_working_status_civil_servant)) workingStatus =
                2 else if (workText == context.getString(R.string.base_working_status_student)) workingStatus =
                3 else if (workText == context.getString(R.string.base_working_status_personal_business)) workingStatus =
                4 else if (workText == context.getString(R.string.base_working_status_white_collar)) workingStatus =
                5 else if (workText == context.getString(R.string.base_working_status_company_executives)) workingStatus =
                6 else if (workText == context.getString(R.string.base_working_status_retired)) workingStatus =
                7
            updateUserInfo(
                sex,
                birTimestamp,
                isCalendar,
                workingStatus,
                maritalStatus,
                reMarkEdt.text.toString()
            )
        }
    }

    /**
     * Builds display text as lunar year number, year suffix, lunar month string, lunar day string,
     * day suffix, then hour minus one with the hour suffix.
     */
    fun formatLunarBirth(
        context: Context,
        calendar: Calendar?,
        hour: Int
    ): String {
        val lunar = LunarUtils.solarToLunar(calendar, false)
        val month = Lunar.getLunarMonthString(context, lunar)
        val day = Lunar.getLunarDayString(
            context,
            lunar
        ) + context.getString(oms.mmc.R.string.oms_mmc_day)
        // The hour is formatted separately from the lunar date, so a raw hour of 9 shows as 8
        // followed by the hour suffix.
        return lunar.lunarYear.toString() + context.getString(oms.mmc.R.string.oms_mmc_year) + month + day + (hour - 1).toString() + context.getString(
            R.string.oms_mmc_hour
        )
    }

    private fun updateUserInfo(
        sex: Int,
        birthday: Long,
        isCalendar: Int,
        workingStatus: Int,
        maritalStatus: Int,
        remark: String
    ) {
        // The save event is reported before the request is sent, so it is counted even when the
        // save fails.
        StatisticsReporter.reportDefaultEvent(
            "workbench_consulting_improve_information_pop-ups_save",
            "工作台-咨询室-完善客户资料弹窗-保存"
        )
        // The birthday is sent in epoch seconds, and the calendar flag uses 1 for solar and 0 for
        // lunar, as set by the picker listener.
        TeacherApi.saveUserProfile(
            context,
            "update",
            uid,
            sex,
            birthday,
            isCalendar,
            workingStatus,
            maritalStatus,
            remark
        )
            .ioToMain().bindLifecycle(context).subscribe { httpModel ->
                if (BaseClient.checkResponse(httpModel)) {
                    // Only a response that passes the check shows the toast and closes the popup;
                    // otherwise it stays open with the entered values so the user can retry.
                    ToastUtil.show(context, context.getString(R.string.answer_save_success))
                    dismiss()
                }
            }
    }
}
