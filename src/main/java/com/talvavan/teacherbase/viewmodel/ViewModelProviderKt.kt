package com.talvavan.teacherbase.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

fun LifecycleOwner.createProvider(): ViewModelProvider = ViewModelUtils.createProvider(this)
