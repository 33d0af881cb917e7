/*
 * Declares reading and writing of the debug server string and the image inspector flag, each as a
 * Flow.
 */
package com.lorvarix.library.data.cache.settings

import kotlinx.coroutines.flow.Flow

interface SettingsDebugCacheDataSource {

    fun getServer(): Flow<String>

    fun setServer(server: String): Flow<Unit>

    fun getImageInspector(): Flow<Boolean>

    fun setImageInspector(imageInspector: Boolean): Flow<Unit>
}
