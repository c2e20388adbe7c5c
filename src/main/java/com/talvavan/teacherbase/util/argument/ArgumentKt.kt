package com.talvavan.teacherbase.util.argument

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment

fun <T> Activity.bindArgument(name: String, defaultValue: T) =
    ArgumentDelegate(name, defaultValue) {
        // The Bundle is fetched on every access; without extras, reads return the default value.
        intent?.extras
            ?: Bundle()
    }

fun <T> Fragment.bindArgument(name: String, defaultValue: T) =
    ArgumentDelegate(name, defaultValue) {
        arguments
            ?: if (isStateSaved) Bundle() else Bundle().also { arguments = it }
    }
