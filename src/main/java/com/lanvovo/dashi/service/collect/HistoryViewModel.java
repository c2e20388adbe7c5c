/*
 * ViewModel over a history data source. Write operations become Completables that run only when
 * subscribed, while reads hand back the data source's Rx types or plain values unchanged.
 */
package com.lanvovo.dashi.service.collect;

import androidx.lifecycle.ViewModel;

import com.lanvovo.dashi.service.collect.persistence.HistoryModel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Maybe;

import java.util.List;

import datasource.IHistoryDataSource;

public class HistoryViewModel extends ViewModel {

    private final IHistoryDataSource dataSource;

    public HistoryViewModel(final IHistoryDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Each private helper forwards to one data-source call: removeById deletes by id,
     * removeAllArray calls insert, removeAllList calls insertAll and removeOne calls update.
     */
    private void removeById(long id) throws Exception {
        dataSource.deleteById(id);
    }

    private void removeAllArray(final HistoryModel[] tags) throws Exception {
        dataSource.insert(tags);
    }

    private void removeAllList(final List<HistoryModel> list) throws Exception {
        dataSource.insertAll(list);
    }

    private void removeOne(final HistoryModel tag) throws Exception {
        dataSource.update(tag);
    }

    /**
     * Completable.fromAction turns any exception from the data source into onError instead of
     * throwing it at the caller.
     */
    public Completable removeByIdAsync(final long id) {
        return Completable.fromAction(() -> removeById(id));
    }

    public Completable clearAsync() {
        return Completable.fromAction(dataSource::deleteAll);
    }

    public Maybe<List<HistoryModel>> getAll() {
        return dataSource.getAll();
    }

    /**
     * Not deferred: with the HistoryDataSource that the factory supplies, the count query runs on
     * the calling thread.
     */
    public long getCount() {
        return dataSource.getCount();
    }

    public Single<HistoryModel> find(final String targetId, final String globalType, final String funcType) {
        return dataSource.find(targetId, globalType, funcType);
    }

    public Completable removeListAsync(final List<HistoryModel> list) {
        return Completable.fromAction(() -> removeAllList(list));
    }

    public Completable removeArrayAsync(final HistoryModel... data) {
        return Completable.fromAction(() -> removeAllArray(data));
    }

    public Completable removeOneAsync(final HistoryModel data) {
        return Completable.fromAction(() -> removeOne(data));
    }
}
