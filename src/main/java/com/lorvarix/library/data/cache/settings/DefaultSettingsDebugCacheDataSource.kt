package com.lorvarix.library.data.cache.settings

import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The debug settings are one row (id 1). A read with nothing stored saves the default row first,
 * and each setter rewrites that row with one field changed.
 */
class DefaultSettingsDebugCacheDataSource(
    internal val dao: SettingsDebugCacheDataAccessObject
) : SettingsDebugCacheDataSource {

    override fun getServer(): Flow<String> = flow {
        emit(load().server)
    }.flowOn(Dispatchers.IO)

    override fun setServer(server: String): Flow<Unit> = flow {
        emit(dao.saveSettings(load().copy(server = server)))
    }.flowOn(Dispatchers.IO)

    override fun getImageInspector(): Flow<Boolean> = flow {
        emit(load().imageInspector)
    }.flowOn(Dispatchers.IO)

    override fun setImageInspector(imageInspector: Boolean): Flow<Unit> = flow {
        emit(dao.saveSettings(load().copy(imageInspector = imageInspector)))
    }.flowOn(Dispatchers.IO)

    private suspend fun load(): SettingsDebugEntity =
        dao.getSettings() ?: SettingsDebugEntity().also { dao.saveSettings(it) }

    companion object
}
