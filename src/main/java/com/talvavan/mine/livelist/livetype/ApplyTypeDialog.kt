/*
 * Shows a popup attached to a given view that lists the live types in priceList and reports the
 * one the user taps. The static show builds and displays the popup. onCreate fills its recycler
 * view, and a tap goes through onItemSelected to the caller's block before the popup closes.
 */
package com.talvavan.mine.livelist.livetype

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvavan.lingjidashi.base.lib.list.RAdapter
import com.talvavan.mine.R
import com.lanvovo.dashi.service.live.LiveTypeModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import kotlinx.android.synthetic.main.mine_live_apply_dialog_live_type_layout.*
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class ApplyTypeDialog(
    private val activity: FragmentActivity,
    private val priceList: List<LiveTypeModel>,
    private val block: (LiveTypeModel) -> Unit
) : AttachPopupView(activity) {

    companion object {
        @JvmStatic
        fun show(
            activity: FragmentActivity,
            attachView: View,
            priceList: List<LiveTypeModel>,
            block: (LiveTypeModel) -> Unit
        ) {
            // The popup is anchored to attachView and has no dimmed shadow background.
            XPopup.Builder(activity)
                .atView(attachView)
                .hasShadowBg(false)
                .asCustom(ApplyTypeDialog(activity, priceList, block))
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        val items = Items(priceList)
        val adapter: MultiTypeAdapter = RAdapter(items)
        // Every LiveTypeModel row sends its taps to onItemSelected.
        adapter.register(LiveTypeModel::class.java, LiveTypeAdapter { this.onItemSelected(it) })
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
    }

    private fun onItemSelected(model: LiveTypeModel) {
        // The caller's callback runs before dismiss() is called.
        block.invoke(model)
        dismiss()
    }


    /**
     * Supplies the layout whose recyclerView is filled in onCreate.
     */
    override fun getImplLayoutId() = R.layout.mine_live_apply_dialog_live_type_layout
}
