/*
 * Builds a fresh MutableLiveData<TopicTeacherCardModel> each time it is invoked, so separate calls
 * never share an instance, and its value starts null.
 */
package com.lanvovo.dashi.ucenter.dynamic.model.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lanvovo.dashi.topic.topicdetail.model.TopicTeacherCardModel

object TeacherCardInitializer : Function0<MutableLiveData<TopicTeacherCardModel>> {
    override fun invoke(): MutableLiveData<TopicTeacherCardModel> = MutableLiveData()
}
