/*
 * Lists official templates as reference rows, each showing the template text and a use-now button.
 * Unlike the choosing binder, it keeps no selection state. Tapping the button passes the template
 * content, not its id, to the block.
 */
package com.talvavan.mine.messaging.item

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.talvavan.base.ext.setOnClickHandler
import com.talvavan.mine.R
import com.talvavan.mine.messaging.model.ChooseOfficialTemplateModel
import com.talvavan.teacherbase.view.list.RViewHolder
import me.drakeet.multitype.ItemViewBinder

class TemplateReferenceViewBinder(val block: (String) -> Unit) :
    ItemViewBinder<ChooseOfficialTemplateModel,RViewHolder>() {
    override fun onBindViewHolder(
        holder: RViewHolder,
        item: ChooseOfficialTemplateModel
    ) {
        holder.setText2(R.id.tvTemplate, item.content)
        // Only the button reacts to taps; the row itself has no listener.
        val tvUseNow = holder.findViewById2<TextView>(R.id.tvUseNow)
        tvUseNow.setOnClickHandler {
            block.invoke(item.content)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
       return RViewHolder(inflater.inflate(R.layout.mine_template_reference_item, parent, false))
    }
}
