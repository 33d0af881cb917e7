/*
 * Keeps update state: the snooze time lives in the cache and update information comes from the
 * remote source. The two reads run on the IO dispatcher. setUpdateStateSnoozeTime returns the
 * cache flow without flowOn, so it runs in the collector's context unless the cache switches
 * context itself.
 */
package com.lorvarix.library.data.update

import com.lorvarix.library.data.cache.update.UpdateStateCacheDataSource
import com.lorvarix.library.data.core.update.UpdateStateSnoozeTime
import com.lorvarix.library.data.remote.service.update.UpdateStateRemoteDataSource
import kotlinx.coroutines.Dispatchers
import com.lorvarix.library.data.core.update.UpdateStateInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultUpdateStateRepository(
    private val remote: UpdateStateRemoteDataSource,
    private val cache: UpdateStateCacheDataSource,
) : UpdateStateRepository {

    override fun setUpdateStateSnoozeTime(time: UpdateStateSnoozeTime): Flow<*> {
        return cache.setSnoozeTime(time)
    }

    /**
     * Emits the cached snooze time.
     */
    override fun getUpdateState(): Flow<*> {
        return cache.getSnoozeTime().flowOn(Dispatchers.IO)
    }

    override fun getInformation(): Flow<UpdateStateInformation> {
        return remote.getInformation().flowOn(Dispatchers.IO)
    }

    companion object
}
