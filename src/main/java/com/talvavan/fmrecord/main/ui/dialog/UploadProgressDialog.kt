/*
 * Shows upload progress in a lifecycle-bound dialog: onBindView captures the progress bar and the
 * percentage label, and updateProgress then writes one value to both.
 */
package com.talvavan.fmrecord.main.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.talvavan.fmrecord.R
import com.talvavan.teacherbase.view.dialog.BaseLifecycleDialog

class UploadProgressDialog(context: Context, owner: LifecycleOwner) : BaseLifecycleDialog(context, owner) {

    private var progressBar: ProgressBar? = null
    private var tvProgress: TextView? = null

    /**
     * Calls made before onBindView do nothing because both views are still null; the text is not
     * clamped, so 42 shows as "42%" and 150 as "150%".
     */
    fun updateProgress(progress: Int) {
        tvProgress?.text = "$progress%"
        progressBar?.progress = progress
    }

    override fun onBindView(view: View?) {
        super.onBindView(view)
        progressBar = view?.findViewById(R.id.progress)
        tvProgress = view?.findViewById(R.id.tv_progress)
    }

    override fun getLayoutId(): Int = R.layout.fmrecord_upload_audio_dialog

    /**
     * Width is 80% of the given width, so 1080 gives 864, and the height wraps the content.
     */
    override fun computeSize(width: Int, height: Int): IntArray {
        return intArrayOf((width * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
