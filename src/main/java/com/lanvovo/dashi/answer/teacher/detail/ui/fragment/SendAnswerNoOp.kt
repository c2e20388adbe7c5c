package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

internal object SendAnswerNoOp : () -> Unit {

    /**
     * Calling this has no effect.
     */
    override fun invoke() {
    }

}
