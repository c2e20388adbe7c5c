/*
 * Shows a centered popup where the user picks a price from a list and sees the current choice
 * highlighted, then returns that choice through a callback. show() builds the popup with XPopup
 * and ignores taps outside it. onCreate fills a three-column grid with the price strings. Tapping
 * a price updates selectPrice and redraws the label. Confirm passes selectPrice to block and
 * dismisses, while close only dismisses. Because selectPrice starts as lastSelectedPrice,
 * confirming without a tap returns the starting price unchanged.
 */
package com.talvavan.home.main.ui.dialog

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talvavan.home.R
import com.talvavan.home.main.ui.item.AdjustOnlinePriceViewBinder
import com.talvavan.lingjidashi.base.lib.list.RAdapter
import com.talvavan.teacherbase.ext.setClickAction
import com.talvavan.teacherbase.ext.trackEvent
import com.talvavan.teacherbase.util.SpanStringBuilder
import com.talvavan.teacherbase.util.StringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class AdjustOnlinePriceDialog(private val activity: FragmentActivity,
                              private val lastSelectedPrice: String,
                              private val vocPriceList: List<String>,
                              private val block: (String) -> Unit) : CenterPopupView(activity) {

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity,
                 lastSelectedPrice: String,
                 vocPriceList: List<String>,
                 block: (String) -> Unit) {
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(AdjustOnlinePriceDialog(activity, lastSelectedPrice, vocPriceList, block))
                .show()
        }
    }

    /**
     * Shared by the grid callback and the confirm handler, so confirm always sends the latest
     * tapped price.
     */
    private var selectPrice = lastSelectedPrice

    /**
     * Formats the price into the home_online_price resource and colors the text from index 5 to
     * the end, so the formatted string must be at least five characters long.
     */
    private fun buildPriceSpan(price: String): SpanStringBuilder {
        val text = activity.resources.getString(R.string.home_online_price, price)
        val spanBuilder = SpanStringBuilder(text)
        // Highlight everything after the fixed label prefix
        spanBuilder.applySpan(ForegroundColorSpan(Color.parseColor("#FF720B")), 5, text.length)
        return spanBuilder
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_current_online_price).text =
            buildPriceSpan(StringUtils.trimFloatString(selectPrice))

        val items = Items(vocPriceList)

        val adapter: MultiTypeAdapter = RAdapter(items)
        // The binder gets the starting selection, and its callback stores each tapped price and
        // rebuilds the label, keeping the shown and confirmed values in step.
        adapter.register(String::class.java, AdjustOnlinePriceViewBinder(selectPrice) {
            selectPrice = it
            findViewById<TextView>(R.id.tv_current_online_price).text = buildPriceSpan(StringUtils.trimFloatString(selectPrice))
        })
        findViewById<RecyclerView>(R.id.rv_price).layoutManager = GridLayoutManager(activity, 3)
        findViewById<RecyclerView>(R.id.rv_price).adapter = adapter

        findViewById<BLTextView>(R.id.tv_confirm).setClickAction { _: View ->
            trackEvent("homepage_offline_pricing_determine", "首页-连线通话-调价-确定")
            // The callback runs before dismiss; the close button never calls block, so cancelling
            // hands the caller nothing.
            block(selectPrice)
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setClickAction { _: View ->
            trackEvent("homepage_offline_pricing_close", "首页-连线通话-调价-关闭")
            dismiss()
        }
    }

    /**
     * Supplies the layout whose views onCreate looks up by id.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.home_dialog_adjust_online_price
    }
}
