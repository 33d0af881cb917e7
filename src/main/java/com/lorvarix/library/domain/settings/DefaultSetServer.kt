/*
 * Passes the server string as the key to the repository's getSettingsDebugByKey and returns that
 * Unit flow, with upstream work running on the IO dispatcher.
 */
package com.lorvarix.library.domain.settings

import com.lorvarix.library.data.settings.SettingsDebugRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSetServer(
    private val repository: SettingsDebugRepository
) : SetServer {
    override fun setServer(server: String): Flow<Unit> =
        repository.getSettingsDebugByKey(server).flowOn(Dispatchers.IO)
    companion object {
    }

}
