/*
 * Supplies the tag-search-preference DAO. Each get fetches the database from the provider, reads
 * its DAO, checks that it is non-null and returns it, caching nothing between calls.
 */
package com.lorvarix.library.data.cache.search.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.search.TagSearchPreferenceCacheDataAccessObject
import di.InjectProvider
import dagger.internal.Preconditions

public class TagSearchPreferenceCacheDataAccessObjectModule_ProvideTagSearchPreferenceCacheDataAccessObjectFactory(private val module: TagSearchPreferenceCacheDataAccessObjectModule, private val dataBaseProvider: InjectProvider) : InjectProvider {
  public override fun `get`(): Any {
    // A provider that yields anything other than a RoomDataBase fails here with a
    // ClassCastException.
    val dataBase = dataBaseProvider.get() as RoomDataBase
    val dao: TagSearchPreferenceCacheDataAccessObject = dataBase.tagSearchPreferenceDao
    // a provided instance must not be null
    Preconditions.checkNotNullFromProvides(dao)
    return dao
  }

    /**
     * Static entry point that only wraps the constructor.
     */
    companion object {
        @JvmStatic
        fun create(module: TagSearchPreferenceCacheDataAccessObjectModule, dataBaseProvider: InjectProvider) = TagSearchPreferenceCacheDataAccessObjectModule_ProvideTagSearchPreferenceCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
