/*
 * An image callback that takes an image view and a question operation model and does nothing.
 */
package com.lanvovo.dashi.answer.teacher.detail.ui.fragment

import android.widget.ImageView
import answer.model.QuestionOperationModel

internal object NoOpImageCallback : (ImageView, QuestionOperationModel) -> Unit {
    override fun invoke(image: ImageView, op: QuestionOperationModel) {}
}
