/*
 * A callback that passes the stored date to OrderStatistics.recordDate and throws if the date is
 * null.
 */
package com.talvavan.home.main.ui.fragment

import stats.OrderStatistics

internal class RecordBigROrderDateAction(
    private val nowDate: String?
) : () -> Unit {

    override fun invoke() {
        OrderStatistics.recordDate(nowDate!!)
    }
}
