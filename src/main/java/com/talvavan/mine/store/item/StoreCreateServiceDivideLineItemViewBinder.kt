/*
 * Binds a divider row in the store's service-creation list; the row is a static layout, so binding
 * sets nothing.
 */
package com.talvavan.mine.store.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvavan.mine.R
import com.talvavan.mine.store.model.ServiceDivideLineModel
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

/**
 * 店铺创建服务分割线
 */
class StoreCreateServiceDivideLineItemViewBinder :
    BoundaryItemBinder<ServiceDivideLineModel, StoreCreateServiceDivideLineItemViewBinder.ViewHolder>() {
    /**
     * Set only when a holder is created; reading it before the first onCreateViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        // Each new holder overwrites it, so it holds the context of the most recent creation.
        mContext = inflater.context
        return ViewHolder(
            inflater.context,
            inflater.inflate(
                R.layout.mine_store_create_service_divide_line_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ServiceDivideLineModel) {}
    /**
     * Passes the context through to RViewHolder along with the inflated row.
     */
    class ViewHolder(context: Context, itemView: View) :
        RViewHolder(context, itemView)
}
