/*
 * Bottom popup for editing a live announcement, prefilled with the previous text. onCreate binds
 * the views, caps typed input at MAX_LENGTH, and on save checks the trimmed text before closing
 * and passing it to saveBlock. The companion show() builds the popup so that it can only be closed
 * by the close icon or by a valid save.
 */
package com.talvavan.mine.livelist.dialog

import watcher.SimpleTextWatcher

import android.content.Context
import android.text.Editable
import android.text.TextUtils

import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.base.ext.showAppToastRes
import com.talvavan.base.ext.showAppToastText
import com.talvavan.mine.R
import com.talvavan.mine.databinding.MineApplyLiveAnnouncementDialogBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class ApplyLiveAnnouncementDialog(
    mContext: Context,
    private val lastAnnouncement: String,
    private val saveBlock: (content: String) -> Unit
) : BottomPopupView(mContext) {
    private lateinit var binding: MineApplyLiveAnnouncementDialogBinding

    override fun onCreate() {
        super.onCreate()
        // Binds to the existing llContainer view inside the popup container instead of inflating a
        // new layout.
        binding = MineApplyLiveAnnouncementDialogBinding.bind(bottomPopupContainer.findViewById(R.id.llContainer))
        binding.etAnnouncement.setText(lastAnnouncement)
        if (!TextUtils.isEmpty(lastAnnouncement)) {
            // Puts the cursor after the prefilled text; this is skipped when the text is empty.
            binding.etAnnouncement.setSelection(lastAnnouncement.length)
        }
        binding.etAnnouncement.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                editable?.run {
                    // Cut the input back to the allowed length
                    if (length > MAX_LENGTH) {
                        showAppToastText("字数不可大于50字")
                        // For example, pasting 60 characters keeps the first 50. The setText call
                        // triggers this watcher again, but the length is then 50, so the branch
                        // does not repeat.
                        val substring = subSequence(0, MAX_LENGTH).toString()
                        binding.etAnnouncement.setText(substring)
                        binding.etAnnouncement.setSelection(substring.length)
                    }
                }
            }
        })
        binding.ivClose.setOnClickHandler {
            dismiss()
        }
        binding.tvSave.setOnClickHandler {
            // Trimming first means whitespace-only input counts as empty, and leading or trailing
            // spaces do not count toward the length limits.
            val newAnnouncement = binding.etAnnouncement.text.toString().trim()
            when {
                TextUtils.isEmpty(newAnnouncement) -> {
                    showAppToastText("直播公告不能为空")
                    return@setOnClickHandler
                }
                // Accepts 5 to 50 trimmed characters, so four characters are rejected with a
                // toast.
                newAnnouncement.length < 5 || newAnnouncement.length > MAX_LENGTH -> {
                    showAppToastRes(R.string.mine_apply_for_input_announce)
                    return@setOnClickHandler
                }
                else -> {
                    // The popup is dismissed first, and the callback then gets the trimmed text.
                    dismiss()
                    saveBlock.invoke(newAnnouncement)
                }
            }
        }
    }
    override fun getImplLayoutId(): Int = R.layout.mine_apply_live_announcement_dialog

    companion object {
        const val MAX_LENGTH = 50
        fun show(
            context: Context,
            lastAnnouncement: String,
            saveBlock: (content: String) -> Unit
        ) {
            // Back press, outside touch and drag are all disabled.
            val build = XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(
                    ApplyLiveAnnouncementDialog(
                        context, lastAnnouncement, saveBlock
                    )
                )
            build.show()
        }
    }
}
