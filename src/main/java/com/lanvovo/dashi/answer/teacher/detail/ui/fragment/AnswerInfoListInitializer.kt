/*
 * Supplies a new, empty, mutable list of fortune book models every time it is invoked.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import com.lanvovo.dashi.answer.teacher.detail.model.FortuneBookModel

internal object AnswerInfoListInitializer : () -> MutableList<FortuneBookModel> {
    override fun invoke(): MutableList<FortuneBookModel> {
        return ArrayList()
    }
}
