/*
 * Supplies the balance data access object: each get() asks the injected provider for the database,
 * reads its userBalanceDao, and returns it after a non-null check, keeping nothing between calls.
 */
package com.lorvarix.library.data.cache.user.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.user.UserBalanceCacheDataAccessObject
import dagger.internal.Preconditions
import dagger.internal.Provider

class UserBalanceCacheDataAccessObjectModule_ProvideUserBalanceCacheDataAccessObjectFactory(
    private val module: UserBalanceCacheDataAccessObjectModule,
    private val dataBaseProvider: Provider<*>
) : Provider<Any> {
    override fun `get`(): Any {
        // The cast throws if the provider yields anything other than a RoomDataBase.
        val dataBase = this.dataBaseProvider.get() as RoomDataBase
        val dataAccessObject: UserBalanceCacheDataAccessObject = dataBase.userBalanceDao
        return Preconditions.checkNotNullFromProvides(dataAccessObject)
    }
}
