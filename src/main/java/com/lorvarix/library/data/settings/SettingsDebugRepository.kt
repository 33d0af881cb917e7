/*
 * Declares debug settings access as four flows: one of String, one of Boolean and two of Unit.
 */
package com.lorvarix.library.data.settings

import kotlinx.coroutines.flow.Flow

interface SettingsDebugRepository {

    fun getSettingsDebug(): Flow<String>

    fun setSettingsDebugEnabled(enabled: Boolean): Flow<Unit>

    fun getSettingsDebugByKey(key: String): Flow<Unit>

    fun clearSettingsDebug(): Flow<Boolean>
}
