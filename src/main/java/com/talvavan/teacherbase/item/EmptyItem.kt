/*
 * Renders a BaseEmptyModel entry with whatever layout id the constructor receives, so one class
 * serves several empty views. Binding does nothing, so the model never changes the inflated view.
 */
package com.talvavan.teacherbase.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvavan.teacherbase.model.BaseEmptyModel
import com.talvavan.teacherbase.view.list.BoundaryItemBinder
import com.talvavan.teacherbase.view.list.RViewHolder

class EmptyItem(private val layoutId:Int) : BoundaryItemBinder<BaseEmptyModel, RViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RViewHolder  = RViewHolder(inflater.inflate(layoutId,parent,false))

    override fun onBindViewHolder(holder: RViewHolder, model: BaseEmptyModel) {
    }
}
