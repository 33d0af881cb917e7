/*
 * Supplies the ranking data access object by taking the Room database from its provider and
 * returning that database's rankingDao property. Both dataBaseProvider and module must be set
 * before get() runs, since each is dereferenced with !!. A null rankingDao makes the Dagger null
 * check throw.
 */
package com.lorvarix.library.data.cache.ranking.di

import dagger.internal.Preconditions
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject
import dagger.internal.Provider

class RankingCacheDataAccessObjectModule_ProvideRankingCacheDataAccessObjectFactory : Provider<RankingCacheDataAccessObject> {

    private var dataBaseProvider: Provider<RoomDataBase>? = null
    private var module: RankingCacheDataAccessObjectModule? = null

    override fun get(): RankingCacheDataAccessObject {
        val module = this.module
        val dataBase: RoomDataBase = dataBaseProvider!!.get()
        module!!
        val instance: RankingCacheDataAccessObject = dataBase.rankingDao
        Preconditions.checkNotNullFromProvides(instance)
        return instance
    }

}
