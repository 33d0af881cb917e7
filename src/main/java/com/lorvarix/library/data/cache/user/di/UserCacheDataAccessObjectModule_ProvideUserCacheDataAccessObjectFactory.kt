/*
 * Supplies the user data access object: each get() asks the injected provider for the database,
 * reads its userDao and returns it after a non-null check.
 */
package com.lorvarix.library.data.cache.user.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.user.UserCacheDataAccessObject
import dagger.internal.Preconditions
import dagger.internal.Provider

class UserCacheDataAccessObjectModule_ProvideUserCacheDataAccessObjectFactory(
    private val module: UserCacheDataAccessObjectModule,
    private val dataBaseProvider: Provider<*>
) : Provider<Any> {
    override fun `get`(): Any {
        val dataBase = this.dataBaseProvider.get() as RoomDataBase
        val dataAccessObject: UserCacheDataAccessObject = dataBase.userDao
        // A null DAO fails here with NullPointerException rather than reaching callers.
        return Preconditions.checkNotNullFromProvides(dataAccessObject)
    }
}
