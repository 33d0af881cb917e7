/*
 * Forwards the enabled flag unchanged to the repository's setSettingsDebugEnabled and returns the
 * resulting Unit flow, with its upstream work shifted onto the IO dispatcher.
 */
package com.lorvarix.library.domain.settings

import com.lorvarix.library.data.settings.SettingsDebugRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DefaultSetImageInspector(
    private val repository: SettingsDebugRepository
) : SetImageInspector {

    override fun setImageInspector(enabled: Boolean): Flow<Unit> =
        repository.setSettingsDebugEnabled(enabled).flowOn(Dispatchers.IO)

    companion object {
    }

}
