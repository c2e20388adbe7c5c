/*
 * Multi-line edit screen for the room introduction. The room info's introduction fills the input,
 * the edit view model's editable flag shows or hides editing, and a true finish flag calls
 * finishSave. Submitted text goes straight to updateIntroduction, with no event logging.
 */
package com.lanvovo.dashi.association.chat.info.view

import android.text.TextUtils
import com.lanvovo.dashi.association.R

/**
 * 编辑群介绍场景
 */
class EditIntroduceScene : MultiLineEditScene() {

    override fun getTitleRes(): Int = R.string.association_chat_introduce_title

    override fun getHintRes(): Int = R.string.association_chat_introduce_title

    override fun onContentSubmit(inputContent: String) {
        editViewModel().updateIntroduction(inputContent)
    }

    override fun initData() {
        super.initData()
        roomViewModel().roomInfoLiveData.observe(this) {
            // An empty introduction leaves the current input as it is instead of clearing it.
            if (!TextUtils.isEmpty(it.introduction)) {
                setContent(it.introduction)
            }
        }
        editViewModel().editableLiveData().observe(this) {
            if (it) {
                showEditable()
            } else {
                hideEditable()
            }
        }
        editViewModel().getFinishPageLiveData().observe(this) {
            if (it) {
                finishSave()
            }
        }
    }
}
