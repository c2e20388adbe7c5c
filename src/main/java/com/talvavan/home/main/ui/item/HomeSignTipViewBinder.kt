/*
 * Binds the sign-in tip row, choosing its text from the model id. The finish-to-do code gets a
 * sentence with a clickable phrase that runs the constructor's callback. The sign code gets a
 * congratulation, and any other id gets the sign-in guide.
 */
package com.talvavan.home.main.ui.item

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talvavan.home.R
import com.talvavan.home.enums.HomePageType
import com.talvavan.home.model.IdModel2
import com.talvavan.teacherbase.util.SpanUtils
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder
import kotterknife.bindView

/**
 * 描述：签到提示
 */
class HomeSignTipViewBinder(private val clickRequestLive: () -> Unit) : BoundaryItemBinder<IdModel2, HomeSignTipViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, itemModel: IdModel2) {
        if (itemModel.id == HomePageType.FINISH_TO_DO.code) {
            // The HTML resource is parsed and turned back into plain text, so any markup in it is
            // dropped before it is passed as the clickable part of the tip.
            SpanUtils.setClickableText(holder.vTipText, holder.getString(R.string.home_request_live_tip), Html.fromHtml(holder.getString(R.string.home_click_to_req_live_tip)).toString()) {
                clickRequestLive()
            }
        } else if(itemModel.id == HomePageType.SIGN.code){
            holder.vTipText.text = holder.getString(R.string.home_pass_vertify_congratulation)
        }else {
            holder.vTipText.text = holder.getString(R.string.home_sign_guide_tip)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.context, inflater.inflate(R.layout.home_sign_tip_layout, parent, false))
    }

    /**
     * This is an inner class, so each holder keeps a reference to its binder. The tip view is
     * found lazily on first access.
     */
    inner class ViewHolder(context: Context, itemView: View) : RViewHolder(context, itemView) {
        val vTipText by bindView<TextView>(R.id.tip_text)
    }
}
