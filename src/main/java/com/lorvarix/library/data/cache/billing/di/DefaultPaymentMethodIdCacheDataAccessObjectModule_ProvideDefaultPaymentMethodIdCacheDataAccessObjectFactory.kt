/*
 * Supplies the default payment method id access object by reading it from the Room database that
 * the provider returns on each call.
 */
package com.lorvarix.library.data.cache.billing.di

import com.lorvarix.library.data.cache.billing.DefaultPaymentMethodIdCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import javax.inject.Provider
import dagger.internal.Preconditions

class DefaultPaymentMethodIdCacheDataAccessObjectModule_ProvideDefaultPaymentMethodIdCacheDataAccessObjectFactory(
    private val module: DefaultPaymentMethodIdCacheDataAccessObjectModule,
    private val dataBaseProvider: Provider<RoomDataBase>
) : Provider<DefaultPaymentMethodIdCacheDataAccessObject> {

    override fun get(): DefaultPaymentMethodIdCacheDataAccessObject {
        val dataBase = dataBaseProvider.get()
        val dao = dataBase.defaultPaymentMethodIdDao
        // Throws a NullPointerException if the database yields null, so callers never receive a
        // null object from this factory.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
