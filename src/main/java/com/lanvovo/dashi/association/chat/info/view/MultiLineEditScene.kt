package com.lanvovo.dashi.association.chat.info.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.lanvovo.dashi.association.R
import com.lanvovo.dashi.association.chat.info.viewmodel.EditChatInfoViewModel
import com.lanvovo.dashi.association.chat.room.viewmodel.RoomIMViewModel
import com.talvavan.lingjidashi.base.lib.scene.base.BaseScene

/**
 * 多行编辑场景: the group notice or introduction. Everyone may read it; only those the room lets
 * edit (host, admin, operation) get the save button.
 */
abstract class MultiLineEditScene : BaseScene() {

    private var contentView: EditText? = null
    private var saveView: TextView? = null
    private var readOnlyTip: View? = null

    abstract fun getTitleRes(): Int

    abstract fun getHintRes(): Int

    abstract fun onContentSubmit(inputContent: String)

    open fun initData() {}

    override fun getLayoutId(): Int = R.layout.association_scene_multi_line_edit

    override fun onBindView(view: View) {
        view.findViewById<View>(R.id.association_title_back).setOnClickListener { navigateBack() }
        view.findViewById<TextView>(R.id.association_title_text).setText(getTitleRes())
        saveView = view.findViewById(R.id.association_title_right)
        saveView?.setText(R.string.association_edit_save)
        saveView?.setOnClickListener {
            onContentSubmit(contentView?.text?.toString()?.trim() ?: "")
        }
        contentView = view.findViewById(R.id.association_edit_content)
        contentView?.setHint(getHintRes())
        readOnlyTip = view.findViewById(R.id.association_edit_readonly_tip)
    }

    override fun initListeners() {
        initData()
    }

    fun setContent(content: String?) {
        contentView?.setText(content)
    }

    fun showEditable() {
        contentView?.isEnabled = true
        saveView?.visibility = View.VISIBLE
        readOnlyTip?.visibility = View.GONE
    }

    fun hideEditable() {
        contentView?.isEnabled = false
        saveView?.visibility = View.GONE
        readOnlyTip?.visibility = View.VISIBLE
    }

    fun finishSave() {
        editViewModel().setFinishPage(false)
        navigateBack()
    }

    fun roomViewModel(): RoomIMViewModel =
        ViewModelProvider(requireActivity() as FragmentActivity).get(RoomIMViewModel::class.java)

    fun editViewModel(): EditChatInfoViewModel {
        val model = ViewModelProvider(requireActivity() as FragmentActivity).get(EditChatInfoViewModel::class.java)
        model.setRoomImViewModel(roomViewModel())
        return model
    }
}
