/*
 * Builds the user cache data source from three data access objects. get() resolves the user,
 * adult-preference and balance providers in that order, casts each result to its DAO type and
 * hands them to the static provideUserCacheDataSource, so every call yields a new
 * DefaultUserCacheDataSource.
 */
package com.lorvarix.library.data.cache.user.di

import com.lorvarix.library.data.cache.user.DefaultUserCacheDataSource
import com.lorvarix.library.data.cache.user.UserAdultPreferenceDataAccessObject
import com.lorvarix.library.data.cache.user.UserBalanceCacheDataAccessObject
import com.lorvarix.library.data.cache.user.UserCacheDataAccessObject
import dagger.internal.Provider

class UserCacheDataSourceModule_ProvideUserCacheDataSourceFactory(
    private val module: UserCacheDataSourceModule,
    private val userDaoProvider: Provider<*>,
    private val userAdultPreferenceDaoProvider: Provider<*>,
    private val userBalanceDaoProvider: Provider<*>
) : Provider<Any> {
    override fun `get`(): Any {
        // Each cast throws ClassCastException if a provider yields the wrong type.
        return provideUserCacheDataSource(this.module,
                this.userDaoProvider.get() as UserCacheDataAccessObject,
                this.userAdultPreferenceDaoProvider.get() as UserAdultPreferenceDataAccessObject,
                this.userBalanceDaoProvider.get() as UserBalanceCacheDataAccessObject)
    }

    companion object {
        @JvmStatic
        fun provideUserCacheDataSource(
            module: UserCacheDataSourceModule,
            userDao: UserCacheDataAccessObject,
            userAdultPreferenceDao: UserAdultPreferenceDataAccessObject,
            userBalanceDao: UserBalanceCacheDataAccessObject
        ): DefaultUserCacheDataSource = DefaultUserCacheDataSource(userDao, userAdultPreferenceDao, userBalanceDao)
    }
}
