/*
 * Shows one BaseTitleModel as a list row by putting its titleString into the tv_title TextView of
 * the base_title_item layout.
 */
package com.talvavan.lingjidashi.base.lib.base.viewbinder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.ui.RouterItemBinder
import com.talvavan.lingjidashi.base.R
import com.talvavan.lingjidashi.base.lib.base.viewbinder.model.BaseTitleModel
import com.talvavan.lingjidashi.base.lib.list.RViewHolder

/**
 * 列表-顶部标题
 */
class BaseTitleViewBinder : RouterItemBinder<BaseTitleModel, RViewHolder>() {

    override fun onBindViewHolder(holder: RViewHolder, item: BaseTitleModel) {
        val tvTitle = holder.getView(R.id.tv_title) as TextView
        tvTitle.text = item.titleString
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder {
        // The view is inflated without attaching it to parent, because the list attaches the row
        // view itself.
        return RViewHolder(inflater.inflate(R.layout.base_title_item, parent, false))
    }

}
