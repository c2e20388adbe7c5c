/*
 * Formats a nullable timestamp with a pattern, passing null straight through.
 */
package com.talvavan.teacherbase.ext

import oms.mmc.util.DayKeyUtil

fun Long?.formatDate(format: String): String? {
    return if (this == null) null else DayKeyUtil.formatDateWithPattern(this, format)
}
