/*
 * Singleton () -> Unit callback whose invoke has no effect.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

/*
不做任何操作的闭包
 */
internal object FortuneItemDetailFragmentEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
