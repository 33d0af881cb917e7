/*
 * Supplies the search-history DAO. On each get it pulls the database from the injected provider,
 * reads its DAO, checks that it is non-null and returns it.
 */
package com.lorvarix.library.data.cache.search.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.search.SearchHistoryCacheDataAccessObject
import di.InjectProvider
import dagger.internal.Preconditions

public class SearchHistoryCacheDataAccessObjectModule_ProvideSearchHistoryCacheDataAccessObjectFactory(private val module: SearchHistoryCacheDataAccessObjectModule, private val dataBaseProvider: InjectProvider) : InjectProvider {
  public override fun `get`(): Any {
    // A provider that yields anything other than a RoomDataBase fails here with a
    // ClassCastException.
    val dataBase = dataBaseProvider.get() as RoomDataBase
    val dao: SearchHistoryCacheDataAccessObject = dataBase.searchHistoryDao
    // a provided instance must not be null
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

    /**
     * Static entry point that only wraps the constructor.
     */
    companion object {
        @JvmStatic
        fun create(module: SearchHistoryCacheDataAccessObjectModule, dataBaseProvider: InjectProvider) = SearchHistoryCacheDataAccessObjectModule_ProvideSearchHistoryCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
