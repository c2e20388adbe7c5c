/*
 * Creates a new MutableLiveData<TopicAllItemModel> on each invoke, and its value is null until
 * something sets it.
 */
package com.lanvovo.dashi.ucenter.dynamic.model.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel

object DynamicDetailInitializer : Function0<MutableLiveData<TopicAllItemModel>> {
    override fun invoke(): MutableLiveData<TopicAllItemModel> = MutableLiveData()
}
