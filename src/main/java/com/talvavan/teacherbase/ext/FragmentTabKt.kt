package com.talvavan.teacherbase.ext

import androidx.fragment.app.Fragment
import com.talvavan.teacherbase.view.tab.model.TabItemModel

/**
 * 创建fragment tab item的方法
 *
 * @param title String
 * @return TabItemModel
 */
inline fun <reified T: Fragment> tabItem( title: String): TabItemModel = TabItemModel(title, T::class.java.name)
