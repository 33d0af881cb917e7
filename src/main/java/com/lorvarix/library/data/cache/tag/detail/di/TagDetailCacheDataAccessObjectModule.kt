/*
 * Returns the tag detail data access object by reading the tagDetailDao property of the supplied
 * RoomDataBase; nothing new is built here.
 */
package com.lorvarix.library.data.cache.tag.detail.di

import com.lorvarix.library.data.cache.core.database.RoomDataBase
import com.lorvarix.library.data.cache.tag.detail.TagDetailCacheDataAccessObject

class TagDetailCacheDataAccessObjectModule {

    fun provideTagDetailCacheDataAccessObject(
        dataBase: RoomDataBase
    ): TagDetailCacheDataAccessObject =
        dataBase.tagDetailDao
}
