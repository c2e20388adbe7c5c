package com.lanvovo.dashi.service.collect;

import androidx.lifecycle.ViewModel;

import com.lanvovo.dashi.service.collect.persistence.HistoryModel;

import io.reactivex.a_2;
import io.reactivex.i0_2;
import io.reactivex.q_2;

import java.util.List;

import datasource.IHistoryDataSource;

/**
 * ViewModel over an IHistoryDataSource; each public method maps onto one data source call.
 */
public class HistoryViewModel extends ViewModel {

    private final IHistoryDataSource dataSource;

    public HistoryViewModel(final IHistoryDataSource dataSource) {
        this.dataSource = dataSource;
    }

    private void removeById(long id) throws Exception {
        // Deleting an id that has no row changes nothing.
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

    public a_2 removeByIdAsync(final long id) {
        return a_2.R(() -> removeById(id));
    }

    public a_2 clearAsync() {
        return a_2.R(dataSource::deleteAll);
    }

    /**
     * Ordered by id descending, so the most recently inserted entry comes first.
     */
    public q_2<List<HistoryModel>> getAll() {
        return dataSource.getAll();
    }

    /**
     * Blocking: runs the count query on the calling thread.
     */
    public long getCount() {
        return dataSource.getCount();
    }

    /**
     * Matches only when all three keys are equal. A null argument never matches, because SQL "=
     * NULL" is never true. With no match, the result is an EmptyResultSetException error.
     */
    public i0_2<HistoryModel> find(final String targetId, final String globalType, final String funcType) {
        return dataSource.find(targetId, globalType, funcType);
    }

    public a_2 removeListAsync(final List<HistoryModel> list) {
        return a_2.R(() -> removeAllList(list));
    }

    public a_2 removeArrayAsync(final HistoryModel... data) {
        return a_2.R(() -> removeAllArray(data));
    }

    public a_2 removeOneAsync(final HistoryModel data) {
        return a_2.R(() -> removeOne(data));
    }
}
