package com.talvavan.lingjidashi.base.lib.scene.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the data repositories behind view models: it keeps the subscriptions a repository starts
 * on its own (addDisposable) and ends them all in release(), which the owner calls when it is done
 * (e.g. from ViewModel.onCleared).
 */
public class BaseRepository {

    private final CompositeDisposable disposables = new CompositeDisposable();

    protected void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    /**
     * Ends every subscription added so far; the repository can still be used afterwards.
     */
    public void release() {
        disposables.clear();
    }
}
