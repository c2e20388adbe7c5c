/*
 * Stores small flags and strings for the mine pages in an MMKV store opened in multi-process mode,
 * reading and writing every value through SpUtils. Each getter pairs with a setter on the same key
 * and supplies its own default for when nothing is stored. The two message-reminder flags append
 * TeacherLoginPrefs.uid to their key, so each logged-in account keeps its own value. For those
 * flags the uid at read time must match the uid at write time.
 */
package app.mine

import com.talvavan.teacherbase.util.SpUtils
import com.talvavan.teacherbase.util.TeacherLoginPrefs
import com.tencent.mmkv.MMKV

object MinePrefs {
    private const val KEY_EDIT_DIALOG_OK: String = "mine_edit_dialog_ok"//编辑页弹窗
    private const val KEY_IS_SHOW_MESSAGING: String = "mine_is_show_messaging"//消息提醒
    private const val KEY_IS_SHOW_GOODS_RECOMMEND_MESSAGING: String = "mine_is_show_goods_recommend_messaging"//好物推荐消息提醒
    private const val KEY_COURSE_URL: String = "mine_course_url"//课程地址
    private const val KEY_CEREMONY_TIP_DIALOG: String = "mine_ceremony_tip_dialog"//仪式书提示弹框
    private const val KEY_LIVE_TYPE: String = "live_type"
    private const val KEY_IS_FIRST_TOPPING: String = "isFirstTopping"

    /**
     * This getter has no backing field, so every access asks MMKV for the store with this id and
     * mode.
     */
    private val mmkv: MMKV
        private get() {
            return MMKV.mmkvWithID("yqw_teacher_mine", MMKV.MULTI_PROCESS_MODE)
        }

    fun setCeremonyTipDialog(date: String) {
        SpUtils.putString(mmkv,KEY_CEREMONY_TIP_DIALOG, date)
    }

    fun setCourseUrl(url: String) {
        SpUtils.putString(mmkv,KEY_COURSE_URL, url)
    }

    fun getCeremonyTipDialog(): String {
        // The elvis turns a null from SpUtils into an empty string, so callers never see null.
        // Before any write, the result is "".
        return SpUtils.getString(mmkv,KEY_CEREMONY_TIP_DIALOG, "") ?: ""
    }

    fun getCourseUrl(): String {
        return SpUtils.getString(mmkv,KEY_COURSE_URL, "") ?: ""
    }

    fun isEditDialogOk(): Boolean {
        return SpUtils.getBoolean(mmkv,KEY_EDIT_DIALOG_OK, false)
    }

    fun isFirstTopping(): Boolean {
        // The default is true, so this reads true until dismissFirstTopping stores false.
        return SpUtils.getBoolean(mmkv,KEY_IS_FIRST_TOPPING, true)
    }

    fun isShowGoodsRecommendMessaging(): Boolean {
        // The key gains the current uid as a suffix. For uid "42" it becomes
        // "mine_is_show_goods_recommend_messaging42". An account with nothing stored reads true.
        return SpUtils.getBoolean(mmkv,KEY_IS_SHOW_GOODS_RECOMMEND_MESSAGING + TeacherLoginPrefs.uid, true)
    }

    fun isShowMessaging(): Boolean {
        return SpUtils.getBoolean(mmkv,KEY_IS_SHOW_MESSAGING + TeacherLoginPrefs.uid, true)
    }

    fun isLiveType(): Boolean {
        return SpUtils.getBoolean(mmkv,KEY_LIVE_TYPE, false)
    }

    fun setEditDialogOk(show: Boolean) {
        SpUtils.putBoolean(mmkv,KEY_EDIT_DIALOG_OK, show)
    }

    fun setLiveType(liveType:Boolean){
        SpUtils.putBoolean(mmkv,KEY_LIVE_TYPE, liveType)
    }

    fun setShowGoodsRecommendMessaging(show: Boolean) {
        // This setter must build the key with the same uid suffix as
        // isShowGoodsRecommendMessaging, or the read will not see this write.
        SpUtils.putBoolean(mmkv,KEY_IS_SHOW_GOODS_RECOMMEND_MESSAGING + TeacherLoginPrefs.uid, show)
    }

    fun setShowMessaging(show: Boolean) {
        SpUtils.putBoolean(mmkv,KEY_IS_SHOW_MESSAGING + TeacherLoginPrefs.uid, show)
    }

    /**
     * Nothing in this object sets the flag back to true, so after this call isFirstTopping returns
     * false until the stored value is removed some other way.
     */
    fun dismissFirstTopping() {
        SpUtils.putBoolean(mmkv,KEY_IS_FIRST_TOPPING, false)
    }
}
