/*
 * Handles the create-group response by toasting any server message and, for a complete group,
 * running the caller's success callback before opening the group chat through the routed
 * AssociationService.
 */
package com.lanvovo.dashi.association.create.viewmodel

import com.lanvovo.dashi.livestream.model.IMGroupInfoModel
import com.lanvovo.dashi.service.association.AssociationService
import com.talvavan.base.ext.showAppToastText
import com.talvavan.lingjidashi.base.lib.http.rx.ErrorToastObserver
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel
import com.talvavan.lingjidashi.base.lib.router.RouterUtils

class CreateFansGroupObserver(private val createSuccess: () -> Unit) :
    ErrorToastObserver<HttpModel<IMGroupInfoModel>>() {

    override fun onNext(t: HttpModel<IMGroupInfoModel>) {
        t.msg?.let { showAppToastText(it) }
        t.data?.let {
            // If either id is null or empty, neither the callback nor the chat runs, and only the
            // message toast remains.
            if (!it.groupId.isNullOrEmpty() && !it.imGroupId.isNullOrEmpty()) {
                createSuccess()
                val service = RouterUtils.getService("/associations/main") as AssociationService
                service.startChat(it.groupId, it.imGroupId)
            }
        }
    }
}
