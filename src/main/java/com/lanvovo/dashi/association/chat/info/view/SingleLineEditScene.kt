package com.lanvovo.dashi.association.chat.info.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.lanvovo.dashi.association.R
import com.lanvovo.dashi.association.chat.info.viewmodel.EditChatInfoViewModel
import com.lanvovo.dashi.association.chat.room.viewmodel.RoomIMViewModel
import com.talvavan.base.ext.showAppToastRes
import com.talvavan.lingjidashi.base.lib.scene.base.BaseScene

/**
 * 单行编辑场景: a title bar with a save button over one input line (group name, nickname). The
 * view models are the chat room activity's, so an edit shows in the room at once.
 */
abstract class SingleLineEditScene : BaseScene() {

    private var inputView: EditText? = null
    private var extraView: View? = null
    private var extraIconView: ImageView? = null

    abstract fun getTitleResId(): Int

    abstract fun getHintResId(): Int

    abstract fun submitInput(inputContent: String)

    /**
     * Whether an empty line may be saved (an empty nickname resets it to the user's own name).
     */
    open fun allowEmptyInput(): Boolean = true

    open fun observeData() {}

    override fun getLayoutId(): Int = R.layout.association_scene_single_line_edit

    override fun onBindView(view: View) {
        view.findViewById<View>(R.id.association_title_back).setOnClickListener { navigateBack() }
        view.findViewById<TextView>(R.id.association_title_text).setText(getTitleResId())
        val save = view.findViewById<TextView>(R.id.association_title_right)
        save.setText(R.string.association_edit_save)
        inputView = view.findViewById(R.id.association_edit_input)
        inputView?.setHint(getHintResId())
        extraView = view.findViewById(R.id.association_edit_extra)
        extraIconView = view.findViewById(R.id.association_edit_extra_icon)
        save.setOnClickListener {
            val content = inputView?.text?.toString()?.trim() ?: ""
            if (content.isEmpty() && !allowEmptyInput()) {
                showAppToastRes(R.string.association_edit_empty)
            } else {
                submitInput(content)
            }
        }
    }

    override fun initListeners() {
        observeData()
    }

    fun getInputView(): EditText? = inputView

    fun getExtraView(): View? = extraView

    fun getExtraIconView(): ImageView? = extraIconView

    fun setInputText(text: String?) {
        inputView?.setText(text)
        inputView?.setSelection(inputView?.text?.length ?: 0)
    }

    fun closeScene() {
        getChatInfoViewModel().setFinishPage(false)
        navigateBack()
    }

    fun getRoomViewModel(): RoomIMViewModel =
        ViewModelProvider(requireActivity() as FragmentActivity).get(RoomIMViewModel::class.java)

    fun getChatInfoViewModel(): EditChatInfoViewModel {
        val model = ViewModelProvider(requireActivity() as FragmentActivity).get(EditChatInfoViewModel::class.java)
        model.setRoomImViewModel(getRoomViewModel())
        return model
    }
}
