package stats

import com.tencent.mmkv.MMKV

/**
 * Remembers when the teacher last grabbed a big-R order (time in ms) and on which day, so the home
 * page can tell whether today's grab has been done.
 */
object OrderStatistics {

    private const val KEY_TIME = "big_r_order_grab_time"
    private const val KEY_DATE = "big_r_order_grab_date"

    @JvmStatic
    fun recordTime(time: Long) {
        MMKV.defaultMMKV().encode(KEY_TIME, time)
    }

    @JvmStatic
    fun recordDate(date: String) {
        MMKV.defaultMMKV().encode(KEY_DATE, date)
    }

    @JvmStatic
    fun lastTime(): Long = MMKV.defaultMMKV().decodeLong(KEY_TIME, 0L)

    @JvmStatic
    fun lastDate(): String? = MMKV.defaultMMKV().decodeString(KEY_DATE)
}
