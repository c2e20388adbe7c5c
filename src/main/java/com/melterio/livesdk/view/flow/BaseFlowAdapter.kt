package com.melterio.livesdk.view.flow

import android.view.View

/**
 * The tags a TagFlowLayout shows: one view per item, made by createTag.
 */
abstract class BaseFlowAdapter<T>(private val data: List<T>) {

    val count: Int
        get() = data.size

    fun getItem(position: Int): T = data[position]

    abstract fun createTag(layout: FlowLayout?, position: Int, item: T?): View
}
