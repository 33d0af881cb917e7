/*
 * Supplies the adult-preference data access object: each get() asks the injected provider for the
 * database, reads its userAdultPreferenceDao, and returns it after a non-null check, keeping
 * nothing between calls.
 */
package com.lorvarix.library.data.cache.user.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.user.UserAdultPreferenceDataAccessObject
import dagger.internal.Preconditions
import dagger.internal.Provider

class UserAdultPreferenceDataAccessObjectModule_ProvideUserAdultPreferenceDataAccessObjectFactory(
    private val module: UserAdultPreferenceDataAccessObjectModule,
    private val dataBaseProvider: Provider<*>
) : Provider<Any> {
    override fun `get`(): Any {
        // The cast throws ClassCastException if the provider yields anything other than a
        // RoomDataBase.
        val dataBase = this.dataBaseProvider.get() as RoomDataBase
        val dataAccessObject: UserAdultPreferenceDataAccessObject = dataBase.userAdultPreferenceDao
        return Preconditions.checkNotNullFromProvides(dataAccessObject)
    }
}
