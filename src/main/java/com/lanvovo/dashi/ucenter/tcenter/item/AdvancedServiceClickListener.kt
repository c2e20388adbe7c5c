/*
 * Handles a tap on an advanced service item. It reports a check event only when the card is not
 * yet selected, then passes the model to the item binder's listener, if one is set.
 */
package com.lanvovo.dashi.ucenter.tcenter.item

import android.view.View
import com.lanvovo.dashi.livestream.model.IMServerCardModel
import com.lanvovo.dashi.ucenter.UcenterEventTracker
import com.talvavan.lingjidashi.base.lib.core.UserStore
import listener.ClickListener

/**
 * 选中/取消选中高端定制服务
 */
class AdvancedServiceClickListener(
    val card: IMServerCardModel,
    val binder: AdvancedServicesViewBinder.AdvancedServicesItemViewBinder,
    val model: IMServerCardModel
) : ClickListener() {
    override fun onViewClick(v: View) {
        // The selected state is read from card, while the tracked id and the forwarded object come
        // from model.
        if (!card.isSelect) {
            UcenterEventTracker.trackServiceCheck(
                UserStore.getUserLevel(),
                binder.teacherId,
                model.id
            )
        }
        binder.listener?.onServiceChecked(model)
    }

}
