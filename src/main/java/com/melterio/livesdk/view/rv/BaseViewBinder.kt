package com.melterio.livesdk.view.rv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drakeet.multitype.d_2

abstract class BaseViewBinder<T : Any> : d_2<T, RViewHolder>() {
    override fun i(context: Context, parent: ViewGroup): RViewHolder {
        // The parent gives layout params only. onViewCreated runs before the holder, whose context
        // comes from the view.
        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        onViewCreated(view)
        return RViewHolder(view)
    }

    /**
     * 用于设置布局资源id
     */
    protected abstract val layoutId: Int
    open protected fun onViewCreated(view: View) {}
}
