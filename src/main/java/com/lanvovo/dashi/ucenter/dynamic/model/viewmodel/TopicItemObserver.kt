/*
 * Receives HttpModel<TopicAllItemModel> responses as a LoadingObserver bound to the given activity
 * and lifecycle owner. It forwards the response's data to the ValueListener only through the block
 * passed to HttpResultUtils.runIfSuccess.
 */
package com.lanvovo.dashi.ucenter.dynamic.model.viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.callback.ValueListener
import com.lanvovo.dashi.service.topic.model.TopicAllItemModel
import com.talvavan.lingjidashi.base.lib.http.rx.LoadingObserver
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel
import com.talvavan.lingjidashi.base.lib.utils.HttpResultUtils

class TopicItemObserver(
    activity: Activity?,
    owner: LifecycleOwner,
    private val listener: ValueListener<TopicAllItemModel>
) :
    LoadingObserver<HttpModel<TopicAllItemModel>>(activity, owner) {

    override fun onNext(entity: HttpModel<TopicAllItemModel>) {
        // The base class handles each emission before dispatch, so its handling comes ahead of the
        // listener callback.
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
