/*
 * Positions a dialog window next to an anchor view, above or below it and aligned to its start or
 * end edge. The aboveView and belowView calls only record the anchor, offsets and side.
 * onAttachedToWindow acts on them, waiting one message if the anchor has no height yet.
 * handleLocation then turns the anchor's screen position into window x, y and gravity, and above
 * placement subtracts the popup's own measured height.
 */
package com.talvavan.lingjidashi.base.lib.view

import android.content.Context
import android.view.Gravity
import android.view.View
import oms.mmc.util.AppLogger

/**
 * 锚点弹窗：根据锚点 View 在屏幕上的位置来定位弹窗
 */
abstract class AnchorPopup(context: Context) : BaseDialog(context) {

    companion object {
        const val GRAVITY_TOP = Gravity.TOP
        const val GRAVITY_BOTTOM = Gravity.BOTTOM
        const val GRAVITY_START = Gravity.START
        const val GRAVITY_END = Gravity.END
    }

    /**
     * Pixel offsets added to the computed window x and y; with end alignment a larger offsetX
     * moves the popup further from the right edge.
     */
    var offsetX = 0
    var offsetY = 0
    var anchorView: View? = null
    /**
     * above and alignStart pick the side and edge; these fields are read only when the window
     * attaches.
     */
    var above: Boolean = false
    var alignStart: Boolean = true

    // 锚点尚未完成布局时，等布局完成后再计算位置
    private fun positionAfterLayout(
        anchor: View,
        offsetX: Int,
        offsetY: Int,
        startAligned: Boolean,
        above: Boolean
    ) {
        // A zero height means the anchor has not been sized yet; posting runs the calculation
        // later on the anchor's queue, without checking the height again.
        if (anchor.height == 0) {
            anchor.post { handleLocation(anchor, offsetX, offsetY, startAligned, above) }
        } else {
            handleLocation(anchor, offsetX, offsetY, startAligned, above)
        }
    }

    private fun getScreenLocation(view: View): IntArray {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location
    }

    private fun handleLocation(
        anchor: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        startAligned: Boolean,
        above: Boolean
    ) {

        var xPosition: Int
        var yPosition = getScreenLocation(anchor)[1]

        if (startAligned) {
            xPosition = getScreenLocation(anchor)[0]
        } else {
            // End alignment measures x from the screen's right edge: width 1080, anchor x 800 and
            // anchor width 200 give 80, so the popup's right edge meets the anchor's.
            xPosition = anchor.resources.displayMetrics.widthPixels - getScreenLocation(anchor)[0] - anchor.width
        }
        xPosition += offsetX

        yPosition += offsetY
        // Below placement starts the popup at the anchor's bottom edge. For example, anchor top
        // y=300, height 48 and offsetY 10 give y=358; above placement would give 310 minus the popup height.
        if (!above) {
            yPosition += anchor.height
        } else {
            yPosition -= measurePopupHeight()
        }

        if (startAligned) {
            setLocation(xPosition, yPosition)
        } else {
            // 在此处设置 Right alignment

            setLocation(xPosition, yPosition)

            // 右对齐时将 gravity 改为 END | TOP
            setWindowGravity(Gravity.END or Gravity.TOP)
        }
    }


    private fun measurePopupHeight(): Int {
        // Returns 0 without a window, the decor height once it has been laid out, and otherwise
        // the height the decor view asks for with no size limit.
        val decor = window?.decorView ?: return 0
        if (decor.height > 0) return decor.height
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        decor.measure(spec, spec)
        return decor.measuredHeight
    }

    private fun setLocation(x: Int, y: Int) {
        AppLogger.log("setLocation", "x=$x" + "  y=$y")
        val params = window?.attributes
        params?.let {
            it.x = x
            it.y = y
            // TOP|START gravity makes x and y offsets from the top-left; assigning the attributes
            // back applies them to the window.
            it.gravity = Gravity.TOP or Gravity.START
        }
        window?.attributes = params
    }

    /**
     * Each aboveView and belowView overload only stores its arguments; omitted offsets keep their
     * current values, and overloads without alignStart leave it unchanged.
     */
    fun aboveView(anchor: View) {
        anchorView = anchor
        above = true
    }

    fun aboveView(
        anchor: View,
        offsetX: Int = this.offsetX
    ) {
        anchorView = anchor
        this.offsetX = offsetX
        above = true
    }

    fun aboveView(
        anchor: View,
        offsetX: Int = this.offsetX,
        offsetY: Int = this.offsetY
    ) {
        anchorView = anchor
        this.offsetX = offsetX
        this.offsetY = offsetY
        above = true
    }

    fun aboveView(
        anchor: View,
        offsetX: Int = this.offsetX,
        offsetY: Int = this.offsetY,
        alignStart: Boolean = true
    ) {
        anchorView = anchor
        this.offsetX = offsetX
        this.offsetY = offsetY
        this.alignStart = alignStart
        above = true
    }

    fun belowView(anchor: View) {
        anchorView = anchor
        above = false
    }

    fun belowView(
        anchor: View,
        offsetX: Int = this.offsetX
    ) {
        anchorView = anchor
        this.offsetX = offsetX
        above = false
    }

    fun belowView(
        anchor: View,
        offsetX: Int = this.offsetX,
        offsetY: Int = this.offsetY
    ) {
        anchorView = anchor
        this.offsetX = offsetX
        this.offsetY = offsetY
        above = false
    }

    fun belowView(
        anchor: View,
        offsetX: Int = this.offsetX,
        offsetY: Int = this.offsetY,
        alignStart: Boolean = true
    ) {
        anchorView = anchor
        this.offsetX = offsetX
        this.offsetY = offsetY
        this.alignStart = alignStart
        above = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        anchorView?.let {
            positionAfterLayout(it, offsetX, offsetY, alignStart, above)
        }
    }

    /**
     * Only gravity changes, so x and y already set are measured from the new gravity's edges.
     */
    fun setWindowGravity(gravity: Int) {
        val window = this.window
        val params = window?.attributes
        params?.gravity = gravity
        window?.attributes = params
    }
}
