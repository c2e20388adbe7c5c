/*
 * Share listener that overrides only cancellation: after the adapter's own handling, it shows a
 * global toast.
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog

import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.share.api.Platform
import com.talvavan.teacherbase.ext.showToastGlobal
import share2.ShareCallbackAdapter

class ShareSuccessCallback : ShareCallbackAdapter() {
    override fun onCancel(platform: Platform?) {
        super.onCancel(platform)
        showToastGlobal(R.string.answer_recommend_success)
    }
}
