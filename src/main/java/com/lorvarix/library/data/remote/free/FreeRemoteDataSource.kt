/*
 * Declares the free-content data source: a paged list chosen by a FreePreference, and a user's
 * recent items that need an AuthToken. Both return a Flow whose element type is left open.
 */
package com.lorvarix.library.data.remote.free

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.free.FreePreference

interface FreeRemoteDataSource {

    /**
     * Declaring get as an operator lets callers write source[preference, offset, limit].
     */
    operator fun get(preference: FreePreference, offset: Int, limit: Int): Flow<*>

    fun getRecent(token: AuthToken, userId: Long): Flow<*>

}
