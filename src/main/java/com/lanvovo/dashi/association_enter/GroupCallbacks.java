/*
 * Offers a static bind hook that accepts a FansGroupPresenter.GroupCallback.
 */
package com.lanvovo.dashi.association_enter;

/**
 * 粉丝群的一些回调
 *
 */
public final class GroupCallbacks {

    public static void bind(FansGroupPresenter.GroupCallback msg) {
    }
}
