/*
 * Supplies the subscriptions cache data access object whenever it is requested. It pulls the
 * database from its injected provider and lets that database create or return the object. The
 * stored module is only checked for null and contributes no state. A fresh database lookup happens
 * on each get(), so any sharing of instances depends on the provider.
 */
package com.lorvarix.library.data.cache.comic.subscriptions.di;

import com.lorvarix.db.LorvarixDataBase;
import com.lorvarix.library.data.cache.comic.subscriptions.SubscriptionsCacheDataAccessObject;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionsCacheDataAccessObjectModule_ProvideSubscriptionsCacheDataAccessObjectFactory implements Provider<SubscriptionsCacheDataAccessObject> {
    private final SubscriptionsCacheDataAccessObjectModule module;
    private final Provider<LorvarixDataBase> dataBaseProvider;

    public SubscriptionsCacheDataAccessObjectModule_ProvideSubscriptionsCacheDataAccessObjectFactory(SubscriptionsCacheDataAccessObjectModule module, Provider<LorvarixDataBase> dataBaseProvider) {
        this.module = module;
        this.dataBaseProvider = dataBaseProvider;
    }

    @Override
    public SubscriptionsCacheDataAccessObject get() {
        SubscriptionsCacheDataAccessObjectModule module = this.module;
        // The database is fetched lazily here on each call, not in the constructor.
        LorvarixDataBase dataBase = dataBaseProvider.get();
        // Body of the module's @Provides method, inlined.
        Objects.requireNonNull(module);
        // Fails, naming "dataBase", when the provider yields null, before the database is
        // dereferenced.
        Intrinsics.checkNotNullParameter(dataBase, "dataBase");
        SubscriptionsCacheDataAccessObject dataAccessObject = dataBase.subscriptionsCacheDataAccessObject();
        // Rejects a null object from the database with this message, so consumers never receive
        // null.
        Objects.requireNonNull(dataAccessObject, "Cannot return null from a non-@Nullable @Provides method");
        return dataAccessObject;
    }
}
