package services;

import com.lanvovo.dashi.service.mine.MineService;
import com.talvavan.lingjidashi.base.lib.router.RouterUtils;

/**
 * Looks up the module services through the router.
 */
public final class ServiceProvider {

    private ServiceProvider() {
    }

    public static MineService getMineService() {
        return (MineService) RouterUtils.getService("/mines/main");
    }
}
