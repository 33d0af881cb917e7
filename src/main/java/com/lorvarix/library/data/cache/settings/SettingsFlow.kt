/*
 * Reads settings from the dao anew on each collection and emits that one result.
 */
package com.lorvarix.library.data.cache.settings

import kotlinx.coroutines.flow.flow

internal fun settingsFlow(dao: SettingsDebugCacheDataAccessObject) = flow {
    emit(dao.getSettings())
}
