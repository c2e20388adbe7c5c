/*
 * Builds HistoryViewModel instances that share one data source. Because the constructor is
 * private, callers get a factory through newInstance, which wires it to a new HistoryDataSource.
 */
package com.lanvovo.dashi.service.collect;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanvovo.dashi.service.collect.persistence.HistoryDataSource;

import datasource.IHistoryDataSource;

public class HistoryViewModelFactory implements ViewModelProvider.Factory {

    private final IHistoryDataSource dataSource;

    private HistoryViewModelFactory(final IHistoryDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Returns a HistoryViewModel through an unchecked cast, whatever class is requested.
        return ((T) new HistoryViewModel(dataSource));
    }

    public static HistoryViewModelFactory newInstance() {
        return new HistoryViewModelFactory(new HistoryDataSource());
    }
}
