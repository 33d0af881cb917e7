/*
 * Supplies the recents cache data access object on request. It takes the database from its
 * injected provider and asks that database for the object. The module instance is only
 * null-checked and none of its state is read. Each get() pulls the database from the provider
 * again, so any sharing of instances depends on that provider.
 */
package com.lorvarix.library.data.cache.comic.recents.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.comic.recents.RecentsCacheDataAccessObject;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class RecentsCacheDataAccessObjectModule_ProvideRecentsCacheDataAccessObjectFactory implements Provider<RecentsCacheDataAccessObject> {
    private final RecentsCacheDataAccessObjectModule module;
    private final Provider<LorvarixDataBase> dataBaseProvider;

    public RecentsCacheDataAccessObjectModule_ProvideRecentsCacheDataAccessObjectFactory(RecentsCacheDataAccessObjectModule module, Provider<LorvarixDataBase> dataBaseProvider) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public RecentsCacheDataAccessObject get() {
        RecentsCacheDataAccessObjectModule module = this.module;
        LorvarixDataBase dataBase = dataBaseProvider.get();
        // Body of the module's @Provides method, inlined.
        Objects.requireNonNull(module);
        // Kotlin's parameter check fails, naming "dataBase", if the provider returned null, so the
        // database is never dereferenced while null.
        Intrinsics.checkNotNullParameter(dataBase, "dataBase");
        RecentsCacheDataAccessObject dataAccessObject = dataBase.recentsCacheDataAccessObject();
        // A null returned by the database is rejected with this message, so get() never hands null
        // to its callers.
        Objects.requireNonNull(dataAccessObject, "Cannot return null from a non-@Nullable @Provides method");
        return dataAccessObject;
    }
}
