/*
 * Stateless singleton View callback that forwards each invocation to
 * AskTeacherRouter.openRecommendGoods.
 */
package com.lanvovo.dashi.answer.teacher.consult.fragment

import android.view.View
import com.lanvovo.dashi.answer.teacher.AskTeacherRouter

internal object CreateServiceFragmentOnBindView4 : Function1<View,Unit> {
    override fun invoke(it: View) {
        // The passed view is ignored; the argument is an empty string literal.
        AskTeacherRouter.openRecommendGoods("")
    }

}
