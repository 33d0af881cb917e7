/*
 * Exposes the Boolean flow from the repository's clearSettingsDebug call through invoke; flowOn
 * moves upstream work to the IO dispatcher while collectors keep their own context.
 */
package com.lorvarix.library.domain.settings

import com.lorvarix.library.data.settings.SettingsDebugRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultGetImageInspector(
   private val repository: SettingsDebugRepository
) : GetImageInspector {
    override fun invoke(): Flow<Boolean> =
        repository.clearSettingsDebug().flowOn(Dispatchers.IO)

    companion object {
    }

}
