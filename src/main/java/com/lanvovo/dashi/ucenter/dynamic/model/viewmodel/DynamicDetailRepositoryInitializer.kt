/*
 * Each invoke gives a separate, empty MutableLiveData that holds a DynamicDetailRepository once
 * one is set.
 */
package com.lanvovo.dashi.ucenter.dynamic.model.viewmodel

import androidx.lifecycle.MutableLiveData

object DynamicDetailRepositoryInitializer : Function0<MutableLiveData<DynamicDetailRepository>> {
    override fun invoke(): MutableLiveData<DynamicDetailRepository> = MutableLiveData()
}
