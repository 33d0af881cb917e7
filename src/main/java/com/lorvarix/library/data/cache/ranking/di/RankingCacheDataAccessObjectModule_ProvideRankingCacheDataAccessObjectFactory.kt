package com.lorvarix.library.data.cache.ranking.di

import dagger.internal.Preconditions as u_2
import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.ranking.RankingCacheDataAccessObject
import dagger.internal.Provider as c_2

class RankingCacheDataAccessObjectModule_ProvideRankingCacheDataAccessObjectFactory : c_2<RankingCacheDataAccessObject> {

    private var dataBaseProvider: c_2<RoomDataBase>? = null
    private var module: RankingCacheDataAccessObjectModule? = null

    /**
     * Throws NullPointerException when dataBaseProvider or module is unset. Otherwise it fetches
     * the database and asks it for the DAO on each call.
     */
    override fun get(): RankingCacheDataAccessObject {
        val module = this.module
        val dataBase: RoomDataBase = dataBaseProvider!!.get()
        module!!
        val instance: RankingCacheDataAccessObject = dataBase.rankingDao
        u_2.checkNotNullFromProvides(instance)
        return instance
    }

}
