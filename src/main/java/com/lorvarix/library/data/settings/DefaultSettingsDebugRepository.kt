/*
 * Maps debug settings calls onto a cache that holds a server string and an image inspector flag,
 * running each call on the IO dispatcher.
 */
package com.lorvarix.library.data.settings

import com.lorvarix.library.data.cache.settings.SettingsDebugCacheDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSettingsDebugRepository(
    private val cache: SettingsDebugCacheDataSource
) : SettingsDebugRepository {

    override fun getSettingsDebug(): Flow<String> {
        return cache.getServer().flowOn(Dispatchers.IO)
    }

    /**
     * Writes enabled as the image inspector flag.
     */
    override fun setSettingsDebugEnabled(enabled: Boolean): Flow<Unit> {
        return cache.setImageInspector(enabled).flowOn(Dispatchers.IO)
    }

    /**
     * Stores key as the server value and emits Unit, reading nothing back.
     */
    override fun getSettingsDebugByKey(key: String): Flow<Unit> {
        return cache.setServer(key).flowOn(Dispatchers.IO)
    }

    /**
     * Emits the stored image inspector flag.
     */
    override fun clearSettingsDebug(): Flow<Boolean> {
        return cache.getImageInspector().flowOn(Dispatchers.IO)
    }

    companion object
}
