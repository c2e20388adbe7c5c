/*
 * Factory that builds a new OperationDataSource on each call, using the application-wide context.
 */
package com.talvavan.mine.main.ui.fragment

import com.talvavan.teacherbase.util.provider.context.AppContext
import datasource.OperationDataSource

object MineNewFragmentOperationDataSource : () -> OperationDataSource {

    override fun invoke(): OperationDataSource =
        OperationDataSource(
            AppContext.getInstance().context
        )
}
