package com.lanvovo.dashi.live.room.ui.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvovo.dashi.live.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView

/**
 * Price list shown under the call-price field of the live application: the current price is
 * highlighted; a tap hands the chosen price to block and closes the list.
 */
class OnlinePriceDialog(activity: FragmentActivity,
                        private val currentPrice: String,
                        private val prices: List<String>,
                        private val block: (String) -> Unit) : AttachPopupView(activity) {

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity, anchor: View, currentPrice: String, prices: List<String>?, block: (String) -> Unit) {
            if (prices.isNullOrEmpty()) {
                return
            }
            XPopup.Builder(activity)
                .atView(anchor)
                .asCustom(OnlinePriceDialog(activity, currentPrice, prices, block))
                .show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.live_dialog_online_price

    override fun onCreate() {
        super.onCreate()
        val list = findViewById<RecyclerView>(R.id.rv_price)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.live_online_price_item, parent, false)) {}

            override fun getItemCount(): Int = prices.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val price = prices[position]
                val view = holder.itemView as TextView
                view.text = price
                view.setTextColor(Color.parseColor(if (price == currentPrice) "#FF720B" else "#333333"))
                view.setOnClickListener {
                    block(price)
                    dismiss()
                }
            }
        }
    }
}
