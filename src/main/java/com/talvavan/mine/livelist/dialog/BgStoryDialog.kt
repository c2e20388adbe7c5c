/*
 * Shows a bottom popup that lists background stories and passes the one the user confirms to a
 * callback. The companion show builds the popup through XPopup. onCreate takes the starting
 * selection from entries already flagged isSelected, and each row click moves that flag to the
 * clicked entry. The confirm button hands the chosen entry to block and closes the popup, or shows
 * a toast when nothing is chosen.
 */
package com.talvavan.mine.livelist.dialog

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.base.ext.showAppToastRes
import com.talvavan.mine.R
import com.talvavan.mine.livelist.item.BgStoryViewBinder
import com.talvavan.mine.livelist.model.LiveBackgroundModel
import com.talvavan.teacherbase.view.list.RAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.noober.background.view.BLTextView
import me.drakeet.multitype.Items

/**
 * 背景故事弹窗
 */
class BgStoryDialog(
    val activity: FragmentActivity,
    private val bgStoryList: List<LiveBackgroundModel.LiveBackgroundText>,
    val block: (LiveBackgroundModel.LiveBackgroundText) -> Unit
) : BottomPopupView(activity) {

    companion object {
        @JvmStatic
        fun show(
            activity: FragmentActivity,
            bgStoryList: List<LiveBackgroundModel.LiveBackgroundText>,
            block: (LiveBackgroundModel.LiveBackgroundText) -> Unit
        ) {
            XPopup.Builder(activity).asCustom(BgStoryDialog(activity, bgStoryList, block)).show()
        }
    }

    private val mItems: Items by lazy { Items(bgStoryList) }

    private val mAdapter: RAdapter by lazy {
        RAdapter(mItems) }

    private var selectedStory: LiveBackgroundModel.LiveBackgroundText? = null

    override fun getImplLayoutId(): Int =
        R.layout.mine_bg_story_dialog

    override fun onCreate() {
        super.onCreate()
        //获取已选中的
        for (i in mItems) {
            if (i is LiveBackgroundModel.LiveBackgroundText) {
                // If several entries arrive flagged, the loop keeps the last one.
                if (i.isSelected) {
                    selectedStory = i
                }
            }
        }
        mAdapter.register(LiveBackgroundModel.LiveBackgroundText::class.java, BgStoryViewBinder {
            for (i in mItems) {
                if (i is LiveBackgroundModel.LiveBackgroundText) {
                    // Matching is by textId, so every entry sharing the clicked textId ends up
                    // flagged.
                    i.isSelected = i.textId == it.textId
                }
            }
            selectedStory = it
            // The whole list is redrawn so the row that was selected before also loses its mark.
            mAdapter.notifyDataSetChanged()
        })
        findViewById<RecyclerView>(R.id.rvBgStory).layoutManager = LinearLayoutManager(activity)
        findViewById<RecyclerView>(R.id.rvBgStory).adapter = mAdapter
        findViewById<BLTextView>(R.id.tvConfirm).setOnClickHandler {
            // Returning here leaves the popup open so the user can still pick a story.
            if (null == selectedStory) {
                showAppToastRes(R.string.mine_choose_bg_story)
                return@setOnClickHandler
            }
            // block runs before dismiss, so the caller gets the story while the popup is still
            // showing.
            block(selectedStory!!)
            dismiss()
        }
    }
}
