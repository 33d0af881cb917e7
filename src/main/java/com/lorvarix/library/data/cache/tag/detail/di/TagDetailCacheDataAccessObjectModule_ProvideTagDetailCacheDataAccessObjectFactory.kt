/*
 * Adapts the module's provide method to InjectProvider. Each get call pulls a RoomDataBase from
 * dataBaseProvider, asks the module for the tag detail DAO and checks that the result is not null
 * before returning it. create only builds the factory.
 */
package com.lorvarix.library.data.cache.tag.detail.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import di.InjectProvider
import dagger.internal.Preconditions

public class TagDetailCacheDataAccessObjectModule_ProvideTagDetailCacheDataAccessObjectFactory(private val module: TagDetailCacheDataAccessObjectModule, private val dataBaseProvider: InjectProvider) : Object(), InjectProvider {
  public override fun `get`(): Any {
    val localmodule: TagDetailCacheDataAccessObjectModule = module
    // The cast throws ClassCastException if dataBaseProvider yields anything other than a
    // RoomDataBase.
    val localdataBase: RoomDataBase = dataBaseProvider.get() as RoomDataBase
    val result: Any = localmodule.provideTagDetailCacheDataAccessObject(localdataBase)
    // Throws when the module returned null, so get never hands out null.
    Preconditions.checkNotNullFromProvides(result)
    return result
  }

    companion object {
        @JvmStatic
        fun create(module: TagDetailCacheDataAccessObjectModule, dataBaseProvider: InjectProvider) = TagDetailCacheDataAccessObjectModule_ProvideTagDetailCacheDataAccessObjectFactory(module, dataBaseProvider)
    }
}
