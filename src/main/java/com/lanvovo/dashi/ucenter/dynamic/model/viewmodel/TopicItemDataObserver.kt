/*
 * Observes a request that emits HttpModel<TopicAllItemModel>. LoadingObserver does its handling,
 * tied to the activity and lifecycle owner. The code then hands entity.data to the ValueListener
 * only inside the block given to HttpResultUtils.runIfSuccess.
 */
package com.lanvovo.dashi.ucenter.dynamic.model.viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.callback.ValueListener
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel
import com.talvavan.lingjidashi.base.lib.http.rx.LoadingObserver
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel
import com.talvavan.lingjidashi.base.lib.utils.HttpResultUtils

class TopicItemDataObserver(
    activity: Activity?,
    owner: LifecycleOwner,
    private val listener: ValueListener<TopicAllItemModel>
) : LoadingObserver<HttpModel<TopicAllItemModel>>(activity, owner) {

    override fun onNext(entity: HttpModel<TopicAllItemModel>) {
        // super.onNext runs first, so the base LoadingObserver deals with the response before the
        // listener gets any data.
        super.onNext(entity)
        HttpResultUtils.runIfSuccess(entity) { dispatchData(listener, entity) }
    }

    private fun dispatchData(
        callBackObject: ValueListener<TopicAllItemModel>,
        entity: HttpModel<TopicAllItemModel>
    ) {
        callBackObject.onValue(entity.data)
    }
}
