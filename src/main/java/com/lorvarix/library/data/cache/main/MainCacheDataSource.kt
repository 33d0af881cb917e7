/*
 * Contract for the main navigation cache; each of its three methods answers with a Flow of
 * MainNavigation.
 */
package com.lorvarix.library.data.cache.main

import com.lorvarix.library.data.core.main.MainNavigation
import kotlinx.coroutines.flow.Flow

interface MainCacheDataSource {
    fun setMainNavigation(mainNavigation: MainNavigation): Flow<MainNavigation>

    fun getMainNavigation(): Flow<MainNavigation>

    fun getStateMainNavigation(): Flow<MainNavigation>
}
