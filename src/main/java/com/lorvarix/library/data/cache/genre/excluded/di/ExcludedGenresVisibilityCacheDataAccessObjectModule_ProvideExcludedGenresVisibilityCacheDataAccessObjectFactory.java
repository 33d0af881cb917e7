/*
 * Hands out the excluded-genres visibility DAO for dependency injection. Each get() asks the
 * database provider for LorvarixDataBase and returns the DAO that database exposes. A null
 * database or a null DAO throws instead of being passed on.
 */
package com.lorvarix.library.data.cache.genre.excluded.di;

import kotlin.jvm.internal.Intrinsics;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.genre.excluded.ExcludedGenresVisibilityCacheDataAccessObject;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies the visibility DAO by asking LorvarixDataBase for it rather than constructing one. The
 * instance returned is whatever the database hands out.
 */
public final class ExcludedGenresVisibilityCacheDataAccessObjectModule_ProvideExcludedGenresVisibilityCacheDataAccessObjectFactory implements Factory {
    /**
     * Only the database is injected; the DAO's lifetime is whatever the database gives out.
     */
    private final Provider<LorvarixDataBase> dataBaseProvider;
    private final ExcludedGenresVisibilityCacheDataAccessObjectModule module;

    public ExcludedGenresVisibilityCacheDataAccessObjectModule_ProvideExcludedGenresVisibilityCacheDataAccessObjectFactory(ExcludedGenresVisibilityCacheDataAccessObjectModule excludedGenresVisibilityCacheDataAccessObjectModule, Provider<LorvarixDataBase> provider) {
        this.module = excludedGenresVisibilityCacheDataAccessObjectModule;
        this.dataBaseProvider = provider;
    }

    @Override
    public final Object get() {
        ExcludedGenresVisibilityCacheDataAccessObjectModule excludedGenresVisibilityCacheDataAccessObjectModule = this.module;
        // The database is obtained on every call, so this factory keeps no reference to it between
        // calls.
        LorvarixDataBase lorvarixDataBase = this.dataBaseProvider.get();
        Objects.requireNonNull(excludedGenresVisibilityCacheDataAccessObjectModule);
        // A null database fails here under the name "dataBase" before the DAO getter is reached.
        Intrinsics.checkNotNullParameter(lorvarixDataBase, "dataBase");
        ExcludedGenresVisibilityCacheDataAccessObject excludedGenresVisibilityCache = lorvarixDataBase.getExcludedGenresVisibilityCache();
        // The provides method is not nullable, so a null DAO throws NullPointerException with this
        // message rather than reaching consumers as null.
        Objects.requireNonNull(excludedGenresVisibilityCache, "Cannot return null from a non-@Nullable @Provides method");
        return excludedGenresVisibilityCache;
    }
}
