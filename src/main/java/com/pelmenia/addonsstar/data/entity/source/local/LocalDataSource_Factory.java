/*
 * Builds LocalDataSource objects for Dagger injection. Each get() call takes a fresh ModsDao from
 * the stored provider and passes it to newInstance, so every call returns a new LocalDataSource
 * rather than a cached one.
 */
package com.pelmenia.addonsstar.data.entity.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
    private final Provider<ModsDao> daoProvider;

    public LocalDataSource_Factory(Provider<ModsDao> daoProvider) {
        this.daoProvider = daoProvider;
    }

    @Override // javax.inject.Provider
    public LocalDataSource get() {
        return newInstance(this.daoProvider.get());
    }

    public static LocalDataSource_Factory create(Provider<ModsDao> daoProvider) {
        return new LocalDataSource_Factory(daoProvider);
    }

    public static LocalDataSource newInstance(ModsDao dao) {
        return new LocalDataSource(dao);
    }
}
