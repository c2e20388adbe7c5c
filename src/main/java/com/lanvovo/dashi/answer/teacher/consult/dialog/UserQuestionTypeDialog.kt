/*
 * Shows a centered popup where the user picks one recommended question type and confirms it. On
 * creation it fetches platform tags through `TeacherApi`, delivers the result on the main thread
 * tied to the activity's lifecycle, and shows the tags in a two-column grid with single selection.
 * The local `platformTagModel` is shared between the network callback, the item-tap callback and
 * the confirm button. Confirming posts the selected tag on the event bus and dismisses the popup.
 */
package com.lanvovo.dashi.answer.teacher.consult.dialog

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.dashi.answer.teacher.R
import com.lanvovo.dashi.answer.teacher.TeacherApi
import com.lanvovo.dashi.answer.teacher.consult.item.PlatformServiceTypeViewBinder
import com.lanvovo.dashi.answer.teacher.consult.model.PlatformTagModel
import com.talvavan.lingjidashi.base.lib.core.bus.EventBus
import com.talvavan.teacherbase.ext.bindLifecycle
import com.talvavan.teacherbase.ext.ioToMain
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.trackEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 推荐的问题类型
 */
class UserQuestionTypeDialog(val context: FragmentActivity) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.answer_user_question_type_dialog
    }

    override fun onCreate() {
        super.onCreate()
        // Stays null until the tags load, so tapping the confirm button before the response
        // arrives does nothing.
        var platformTagModel: PlatformTagModel? = null
        TeacherApi.getPlatformTags(context, "tag").ioToMain().bindLifecycle(context)
            .subscribe { model ->
                if (null != model) {
                    val tags = model.data
                    tags?.apply {
                        // the first tag is selected by default
                        var currentIndex = 0
                        // Assumes the tag list has at least one element, because index 0 is read
                        // without a size check.
                        platformTagModel = this[currentIndex]
                        this[currentIndex].setChecked(true)
                        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(context, 2)
                        val adapter = MultiTypeAdapter()
                        // The binder reports the tapped position. For example, tapping position 3
                        // clears every item's checked flag, checks item 3 and updates the shared
                        // selection.
                        adapter.register(PlatformTagModel::class.java, PlatformServiceTypeViewBinder {
                            currentIndex = it
                            platformTagModel = this[currentIndex]
                            forEach { item ->
                                item.setChecked(false)
                            }
                            this[currentIndex].setChecked(true)
                            // A full refresh is needed because two rows change: the row that was
                            // checked before and the newly checked row.
                            adapter.notifyDataSetChanged()
                        })
                        adapter.setItems(this)
                        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                    }
                }
            }
        // The click action is registered at once and does not wait for the network call, which is
        // why it relies on the null check below.
        setClickAction(findViewById<BLTextView>(R.id.okTv)) {
            trackEvent("workbench_consulting_platform_service_course_go",  "工作台-咨询室-平台服务教程-开始推荐")
            platformTagModel?.apply {
                // Posts the selected tag object under the `key_recommend_service_type` key.
                EventBus.getInstance().postAction("key_recommend_service_type", platformTagModel)
                // close the popup
                dismiss()
            }
        }
    }

    companion object {

        /**
         * Uses the builder's default dismissal settings.
         */
        fun show(context: FragmentActivity) {
            XPopup.Builder(context)
                .asCustom(UserQuestionTypeDialog(context))
                .show()
        }
    }

}
