/*
 * Bottom popup that shows three tool entries (gallery, camera, mic) in a four-column grid, using a
 * MultiTypeAdapter with AnchorToolsItem as the binder for ToolsModel. The list is rebuilt on each
 * onCreate, so the entries never vary. The show companion wraps a new instance in an XPopup
 * builder.
 */
package com.melterio.livesdk.dialog

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.melterio.livesdk.R
import com.melterio.livesdk.constant.ToolTypeEnum
import com.melterio.livesdk.item.AnchorToolsItem
import com.melterio.livesdk.model.ToolsModel

class AudienceToolsDialog(val context: FragmentActivity) : BottomPopupView(context) {
    private val adapter by lazy { MultiTypeAdapter() }
    override fun onCreate() {
        super.onCreate()

        // The order of the add calls sets the order of the cells in the grid.
        val list = ArrayList<ToolsModel>()
        list.add(
            ToolsModel(
                toolTypeEnum = ToolTypeEnum.CHOOSE_GALLERY
            )
        )
        list.add(
            ToolsModel(
                toolTypeEnum = ToolTypeEnum.TAKE_CAMERA
            )
        )
        list.add(
            ToolsModel(
                toolTypeEnum = ToolTypeEnum.MIC
            )
        )
        adapter.apply {
            items = list
            // The binder is registered before the RecyclerView receives the adapter below, so
            // every row finds its ToolsModel binder when it is first bound. Clicking an item calls
            // dialog.dismiss().
            register(ToolsModel::class.java, AnchorToolsItem(context, null) {
                dialog.dismiss()
            })
        }
        findViewById<RecyclerView>(R.id.rvAudienceTools).apply {
            // The qualified reference is needed because a bare adapter inside apply would resolve
            // to the RecyclerView's own property.
            adapter = this@AudienceToolsDialog.adapter
            // With three items in four columns, one row is laid out and its last cell stays empty.
            layoutManager = GridLayoutManager(this@AudienceToolsDialog.context, 4)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.live_sdk_dialog_audience_tools
    }

    companion object {
        fun show(context: FragmentActivity) {
            XPopup.Builder(context).asCustom(AudienceToolsDialog(context)).show()

        }
    }
}
