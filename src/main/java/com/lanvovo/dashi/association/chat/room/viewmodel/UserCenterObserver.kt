/*
 * Handles the topic detail response: when the request succeeds, it looks up the UCenterService by
 * router path and asks it to open the post detail for the returned id.
 */
package com.lanvovo.dashi.association.chat.room.viewmodel

import com.lanvovo.dashi.service.topic.model.TopicAllItemModel
import com.lanvovo.dashi.service.ucenter.UCenterService
import com.talvavan.lingjidashi.base.lib.http.rx.ErrorToastObserver
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel
import com.talvavan.lingjidashi.base.lib.router.RouterUtils

class UserCenterObserver : ErrorToastObserver<HttpModel<TopicAllItemModel>>() {

    override fun onNext(model: HttpModel<TopicAllItemModel>) {
        // Unsuccessful responses are ignored here, and errors are left to the ErrorToastObserver
        // base class.
        if (model.success()) {
            val uCenterService =
                    RouterUtils.getService("/ucenters/main") as UCenterService
            uCenterService.openPostDetail(model.data.id)
        }
    }
}
