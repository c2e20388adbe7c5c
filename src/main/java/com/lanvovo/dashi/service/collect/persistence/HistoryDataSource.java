/*
 * Implements IHistoryDataSource by passing every call straight to the HistoryDao of the
 * LingDataBase singleton. It adds no caching, threading or conversion of its own.
 */
package com.lanvovo.dashi.service.collect.persistence;

import com.lanvovo.dashi.service.LingDataBase;

import io.reactivex.Single;
import io.reactivex.Maybe;

import java.util.List;

import datasource.IHistoryDataSource;

public class HistoryDataSource implements IHistoryDataSource {

    private final HistoryDao dao;

    /**
     * The DAO is fetched once, when this object is built, so LingDataBase.getInstance must already
     * be usable at that point.
     */
    public HistoryDataSource() {
        dao = LingDataBase.getInstance().historyDao();
    }

    @Override
    public void deleteAll() {
        dao.deleteAll();
    }

    @Override
    public void insertAll(final List<HistoryModel> list) {
        dao.insertAll(list);
    }

    @Override
    public void deleteById(final long id) {
        dao.deleteById(id);
    }

    @Override
    public void update(final HistoryModel data) {
        dao.update(data);
    }

    @Override
    public Single<HistoryModel> find(final String targetId, final String globalType, final String funcType) {
        return dao.find(targetId, globalType, funcType);
    }

    @Override
    public void insert(final HistoryModel... data) {
        dao.insert(data);
    }

    @Override
    public Maybe<List<HistoryModel>> getAll() {
        return dao.getAll();
    }

    /**
     * Blocks the calling thread, because the DAO's count query runs immediately.
     */
    @Override
    public long getCount() {
        return dao.getCount();
    }
}
