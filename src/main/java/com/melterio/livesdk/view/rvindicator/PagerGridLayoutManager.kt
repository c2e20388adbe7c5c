package com.melterio.livesdk.view.rvindicator

/**
 * The gift grid's paging layout manager (rows x columns per page), reporting page changes to a
 * PageChangeListener.
 */
class PagerGridLayoutManager(rows: Int, columns: Int, orientation: Int) :
    com.gcssloop.widget.PagerGridLayoutManager(rows, columns, orientation) {

    interface PageChangeListener {
        fun onPageSelected(position: Int)

        fun onPageCountChanged(count: Int)
    }

    /** Pages are moved to directly: this manager has no scroll animation to turn on or off. */
    fun setScrollAnimationEnabled(enabled: Boolean) {
    }

    fun setContinuousScrollEnabled(enabled: Boolean) {
        isAllowContinuousScroll = enabled
    }

    fun setPageListener(listener: PageChangeListener) {
        setPageListener(object : PageListener {
            override fun onPageSizeChanged(pageSize: Int) = listener.onPageCountChanged(pageSize)

            override fun onPageSelect(pageIndex: Int) = listener.onPageSelected(pageIndex)
        })
    }
}
