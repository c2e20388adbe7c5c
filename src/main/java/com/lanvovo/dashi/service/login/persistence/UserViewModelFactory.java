/*
 * Builds UserViewModel instances backed by a UserLocalStore repository. The constructor is
 * private, so getInstance is the entry point, and each call creates a new factory and a new store.
 */
package com.lanvovo.dashi.service.login.persistence;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lanvovo.dashi.service.login.UserRepository;

public class UserViewModelFactory implements ViewModelProvider.Factory {

    private final UserRepository dataSource;

    private UserViewModelFactory(UserRepository dataSource) {
        this.dataSource = dataSource;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Ignores modelClass, so every request yields a UserViewModel built on this factory's
        // repository.
        return (T) new UserViewModel(dataSource);
    }

    public static UserViewModelFactory getInstance() {
        return new UserViewModelFactory(new UserLocalStore());
    }
}
