/*
 * Fills the empty-state row with the model's message.
 */
package com.melterio.livesdk.item

import android.text.TextUtils
import android.widget.TextView
import com.melterio.livesdk.R
import com.melterio.livesdk.model.EmptyModel
import com.melterio.livesdk.view.rv.BaseViewBinder
import com.melterio.livesdk.view.rv.RViewHolder

class EmptyItem : BaseViewBinder<EmptyModel>() {
    override fun getLayoutId(): Int = R.layout.live_sdk_empty_view

    override fun onBindViewHolder(holder: RViewHolder, item: EmptyModel) {
        // A null or empty text leaves the view's current text in place, such as the default from
        // the layout.
        if (!TextUtils.isEmpty(item.text)) {
            holder.getView<TextView>(R.id.tvEmptyText).text = item.text
        }
    }
}
