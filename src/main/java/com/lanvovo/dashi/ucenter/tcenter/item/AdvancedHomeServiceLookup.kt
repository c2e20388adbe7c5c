/*
 * Supplies the HomeService registered under router path "/homes/main"; the cast throws for null or
 * other types.
 */
package com.lanvovo.dashi.ucenter.tcenter.item

import com.lanvovo.dashi.service.home.HomeService
import com.talvavan.lingjidashi.base.lib.router.RouterUtils

private object AdvancedHomeServiceLookup : () -> HomeService {

    override fun invoke(): HomeService = RouterUtils.getService("/homes/main") as HomeService

}
