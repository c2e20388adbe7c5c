/*
 * Builds MultiType item views: onCreateViewHolder inflates the subclass's getLayoutId layout into
 * parent without attaching it. It then runs the onViewCreated hook once on the new view and wraps
 * the view in an RViewHolder.
 */
package com.melterio.livesdk.view.rv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drakeet.multitype.ItemViewDelegate

abstract class BaseViewBinder<T : Any> : ItemViewDelegate<T, RViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): RViewHolder {
        val view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false)
        onViewCreated(view)
        return RViewHolder(view)
    }

    /**
     * 用于设置布局资源id
     */
    protected abstract fun getLayoutId(): Int
    open protected fun onViewCreated(view: View) {}
}
