package com.talvavan.lingjidashi.base.lib.utils;

import io.reactivex.h0_2;
import io.reactivex.i0_2;
import io.reactivex.j_2;
import io.reactivex.o0_2;
import io.reactivex.p_2;
import io.reactivex.q_2;

/**
 * One instance works as the transformer for all five stream types, so the same scheduler pair can
 * be handed to any chain.
 */
public class SchedulerTransformer<T> implements io.reactivex.f0_2<T, T>, io.reactivex.p0_2<T, T>, io.reactivex.x_2<T, T>, io.reactivex.h_2, p_2<T, T> {

    private h0_2 subscribeScheduler;
    private h0_2 observeScheduler;

    /**
     * Both schedulers are stored as given and shared by every stream this instance transforms.
     */
    public SchedulerTransformer(h0_2 subscribeScheduler, h0_2 observeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    @Override
    public io.reactivex.e0_2<T> a(io.reactivex.z_2<T> upstream) {
        return upstream.G5(subscribeScheduler).Y3(observeScheduler);
    }


    @Override
    public l8.b_2<T> b(j_2<T> upstream) {
        return upstream.h6(subscribeScheduler).h4(observeScheduler);
    }

    @Override
    public io.reactivex.g_2 c(io.reactivex.a_2 upstream) {
        return upstream.J0(subscribeScheduler).n0(observeScheduler);
    }

    @Override
    public o0_2<T> e(i0_2<T> upstream) {
        return upstream.c1(subscribeScheduler).H0(observeScheduler);
    }

    @Override
    public io.reactivex.w_2<T> f(q_2<T> upstream) {
        return upstream.r1(subscribeScheduler).P0(observeScheduler);
    }
}
