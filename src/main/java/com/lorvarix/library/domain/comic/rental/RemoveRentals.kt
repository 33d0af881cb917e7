/*
 * Declares removeRentals, which takes an auth token and a nullable id list and returns a flow.
 */
package com.lorvarix.library.domain.comic.rental

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken

interface RemoveRentals {
    fun removeRentals(token: AuthToken, ids: List<String>?): Flow<*>
}
