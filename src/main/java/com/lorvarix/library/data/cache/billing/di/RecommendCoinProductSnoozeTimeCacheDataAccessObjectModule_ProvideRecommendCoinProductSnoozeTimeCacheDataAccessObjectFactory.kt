/*
 * Supplies the recommended coin product snooze time access object, taken from the Room database
 * instance handed out by the provider on each call.
 */
package com.lorvarix.library.data.cache.billing.di

import com.lorvarix.library.data.cache.billing.RecommendCoinProductSnoozeTimeCacheDataAccessObject
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import javax.inject.Provider
import dagger.internal.Preconditions

class RecommendCoinProductSnoozeTimeCacheDataAccessObjectModule_ProvideRecommendCoinProductSnoozeTimeCacheDataAccessObjectFactory(
    private val module: RecommendCoinProductSnoozeTimeCacheDataAccessObjectModule,
    private val dataBaseProvider: Provider<RoomDataBase>
) : Provider<RecommendCoinProductSnoozeTimeCacheDataAccessObject> {

    override fun get(): RecommendCoinProductSnoozeTimeCacheDataAccessObject {
        val dataBase = dataBaseProvider.get()
        val dao = dataBase.recommendCoinProductSnoozeTimeDao
        // Fails with a NullPointerException rather than passing a null object on to whatever
        // requested it.
        Preconditions.checkNotNullFromProvides(dao)
        return dao
    }
}
