/*
 * Singleton function object usable as a View listener, routing every call to
 * AskTeacherRouter.openRecommendGoods.
 */
package com.lanvovo.dashi.answer.teacher.consult.fragment

import android.view.View
import com.lanvovo.dashi.answer.teacher.AskTeacherRouter

internal object CreateServiceFragmentOnBindView5 : Function1<View,Unit> {
    override fun invoke(it: View) {
        // Nothing from the view reaches the router; only an empty string is passed.
        AskTeacherRouter.openRecommendGoods("")
    }

}
