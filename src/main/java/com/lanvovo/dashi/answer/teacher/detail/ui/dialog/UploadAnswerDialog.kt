/*
 * A centered popup that shows upload progress as percentage text and as a progress bar. Its views
 * are looked up by id once and then kept in a cache.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.lanvovo.dashi.answer.teacher.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 上传答案中弹窗
 */
class UploadAnswerDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.answer_upload_audio_dialog

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * 进度显示
     */
    fun setProgress(progress: Int) {
        // The !! throws if the layout has no view with this id.
        findCachedView<TextView>(R.id.tv_progress)!!.run {
            // For example, 45 is shown as "45%".
            text = progress.toString() + "%"
        }

        findCachedView<ProgressBar>(R.id.progressBar)!!.run {
            setProgress(progress)
        }
    }

    /**
     * clearViewCache empties this map, so the next lookup calls findViewById again.
     */
    private val viewCache = mutableMapOf<Int, View>()
    fun clearViewCache() = viewCache.clear()

    fun <T : View> findCachedView(id: Int): T? {
        // The as? cast returns null if the view stored under the id is not of type T.
        return (viewCache[id] ?: findViewById<T>(id)?.also { viewCache[id] = it }) as? T
    }
}
