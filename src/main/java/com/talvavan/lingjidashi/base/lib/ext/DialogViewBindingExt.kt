package com.talvavan.lingjidashi.base.lib.ext

import android.view.View
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import com.talvavan.lingjidashi.base.lib.view.BaseDialog

/**
 * 以对话框的 contentView 创建 ViewBinding
 */
fun <D : BaseDialog, T : ViewBinding> BaseDialog.viewBinding(binding: (View) -> T): ViewBindingProperty<D, T> =
    LazyViewBindingProperty<D, T> { binding(contentView) }
