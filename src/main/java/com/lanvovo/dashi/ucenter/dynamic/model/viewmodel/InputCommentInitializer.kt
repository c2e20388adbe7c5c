/*
 * Returns a new, empty MutableLiveData<String> per call, null until set.
 */
package com.lanvovo.dashi.ucenter.dynamic.model.viewmodel

import androidx.lifecycle.MutableLiveData

object InputCommentInitializer : Function0<MutableLiveData<String>> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
