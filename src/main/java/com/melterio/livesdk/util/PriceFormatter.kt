package com.melterio.livesdk.util

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.melterio.livesdk.model.im.IMServerCardModel

/**
 * Shows prices as "¥price"; a service card also shows its original price struck through when it
 * differs from the price paid.
 */
object PriceFormatter {

    fun setPriceText(context: Context, price: String?, textView: TextView) {
        textView.text = "¥" + (price ?: "")
    }

    fun bindPrice(context: Context, item: IMServerCardModel, tvPrice: TextView, tvOriginalPrice: TextView) {
        setPriceText(context, item.finalPrice, tvPrice)
        if (TextUtils.isEmpty(item.price) || item.price == item.finalPrice) {
            tvOriginalPrice.visibility = View.GONE
        } else {
            tvOriginalPrice.visibility = View.VISIBLE
            tvOriginalPrice.text = "¥" + item.price
            tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
