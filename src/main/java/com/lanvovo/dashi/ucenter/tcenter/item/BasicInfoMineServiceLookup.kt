/*
 * Supplies the MineService registered under router path "/mines/main"; the cast throws for null or
 * other types.
 */
package com.lanvovo.dashi.ucenter.tcenter.item

import com.lanvovo.dashi.service.mine.MineService
import com.talvavan.lingjidashi.base.lib.router.RouterUtils

private object BasicInfoMineServiceLookup : () -> MineService {

    override fun invoke(): MineService = RouterUtils.getService("/mines/main") as MineService

}
