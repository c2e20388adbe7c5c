package com.melterio.livesdk.view.flow

import android.content.Context
import android.util.AttributeSet

/**
 * A FlowLayout that shows the tags of its adapter; setting an adapter replaces the tags.
 */
class TagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FlowLayout(context, attrs) {

    var adapter: BaseFlowAdapter<*>? = null
        set(value) {
            field = value
            removeAllViews()
            value?.let { a -> for (i in 0 until a.count) addView(createTag(a, i)) }
        }

    private fun <T> createTag(adapter: BaseFlowAdapter<T>, position: Int) =
        adapter.createTag(this, position, adapter.getItem(position))
}
