package com.talvavan.teacherbase.util.argument

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment

fun <T> Activity.bindArgument(name: String, defaultValue: T) =
    // extras is a copy of the intent's, so a written value is put back into the intent.
    ArgumentDelegate(name, defaultValue, { intent?.putExtras(it) }) {
        // The Bundle is fetched on every access; without extras, reads return the default value.
        intent?.extras
            ?: Bundle()
    }

fun <T> Fragment.bindArgument(name: String, defaultValue: T) =
    ArgumentDelegate(name, defaultValue) {
        arguments
            ?: if (isStateSaved) Bundle() else Bundle().also { arguments = it }
    }
