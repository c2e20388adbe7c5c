/*
 * Used in a map step by UserViewModel.fetchSignedUser once a sign is close to expiry. On a
 * successful sign reply it copies the cloud id, cloud sign and sign expiry onto the held user, and
 * stores the id and sign in UserStore. On a failed reply the same user passes through unchanged,
 * still holding its old sign.
 */
package com.lanvovo.dashi.service.login.persistence;

import com.lanvovo.dashi.service.login.User;
import com.talvavan.lingjidashi.base.lib.core.UserStore;
import com.talvavan.lingjidashi.base.lib.httpcallback.HttpModel;

import io.reactivex.functions.Function;

/**
 * Copies a freshly fetched cloud sign onto the given user.
 */
class CloudSignMapper implements Function<HttpModel<User>, User> {

    final UserViewModel viewModel;

    final User user;

    CloudSignMapper(final UserViewModel viewModel, final User user) {
        this.viewModel = viewModel;
        this.user = user;
    }

    @Override
    public User apply( HttpModel<User> m ) throws Exception {
        // Only a successful reply touches the user or UserStore, so a failed renewal never clears
        // an existing sign.
        if( m.success() ) {
            user.setCloudId(m.getData().getCloudId());
            user.setCloudSign(m.getData().getCloudSign());
            user.setSignExpire(m.getData().getSignExpire());
            UserStore.setCloudId(m.getData().getCloudId());
            UserStore.setCloudSign(m.getData().getCloudSign());
        }
        return user;
    }

}
