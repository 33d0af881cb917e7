/*
 * Returns the String flow from the repository's getSettingsDebug through invoke, running upstream
 * work on the IO dispatcher while collectors keep their own context.
 */
package com.lorvarix.library.domain.settings

import com.lorvarix.library.data.settings.SettingsDebugRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetServer(
    private val repository: SettingsDebugRepository
) : GetServer {
    override fun invoke(): Flow<String> =
        repository.getSettingsDebug().flowOn(Dispatchers.IO)

    companion object {
    }

}
