/*
 * Keeps work-screen settings in a named MMKV store opened in multi-process mode: the grab reply
 * remark, a grab-customer date string and a flag for whether the AI question dialog has been
 * shown. Each accessor reopens the store through getDefaultKv and then reads or writes through the
 * shared getData and save helpers.
 */
package app.work

import com.talvavan.teacherbase.core.TeacherPrefs
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.talvavan.teacherbase.util.getBooleanData
import com.talvavan.teacherbase.util.getData
import com.talvavan.teacherbase.util.saveBooleanData
import com.talvavan.teacherbase.util.saveData
import com.tencent.mmkv.MMKV

class WorkPrefs : TeacherPrefs() {

    companion object {
        private const val KEY_GRAB_REMARK = "grab_remark"
        private const val GRAB_CUSTOMER_DATE = "grab_customer_date"
        private const val KEY_IS_SHOW_NEW_GUEST_ALERT_DIALOG = "is_show_new_guest_alert_dialog"
        private const val KEY_IS_SHOW_AI_QUESTION_DIALOG = "is_show_ai_question_dialog"

        private fun getDefaultKv(): MMKV {
            return MMKV.mmkvWithID("yqw_teacher_work", MMKV.MULTI_PROCESS_MODE)
        }

        fun getGrabRemark(): String {
            // The login attribute only picks which default text is passed to getData. Both
            // branches read the same key that setGrabRemark writes.
            return if (TeacherLoginPrefs.getLoginAttribute() == "1") {
                getData(
                    getDefaultKv(),
                    KEY_GRAB_REMARK,
                    "你好，我是资深易学咨询师，这边已经了解到你的问题，我会通过八 字命理给你分析一下感情运势，稍后我们继续沟通"
                )
            } else {
                getData(
                    getDefaultKv(),
                    KEY_GRAB_REMARK,
                    "你好，老师这边已经看到你的问题了，我先分析一下，稍后我们继续沟通"
                )
            }
        }

        fun setGrabCustomerDate(date: String) {
            saveData(getDefaultKv(), GRAB_CUSTOMER_DATE, date)
        }

        fun setGrabRemark(text: String) {
            saveData(getDefaultKv(), KEY_GRAB_REMARK, text)
        }

        fun getGrabCustomerDate(): String {
            // An empty string is the default when no date has been saved.
            return getData(getDefaultKv(), GRAB_CUSTOMER_DATE, "")
        }

        fun isShowAiQuestionDialog(): Boolean {
            // Reads false until markAiQuestionDialogShown stores true. Nothing in this class sets
            // it back to false.
            return getBooleanData(getDefaultKv(), KEY_IS_SHOW_AI_QUESTION_DIALOG, false)
        }

        fun markAiQuestionDialogShown() {
            saveBooleanData(getDefaultKv(), KEY_IS_SHOW_AI_QUESTION_DIALOG, true)
        }
    }
}
