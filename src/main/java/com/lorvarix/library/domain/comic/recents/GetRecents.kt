/*
 * Declares the seven-argument recents query implemented by DefaultGetRecents.
 */
package com.lorvarix.library.domain.comic.recents

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken

interface GetRecents {

    fun getRecents(token: AuthToken, userId: Long, lastId: String?, filter: String, sort: String, page: Int, size: Int): Flow<*>
}
