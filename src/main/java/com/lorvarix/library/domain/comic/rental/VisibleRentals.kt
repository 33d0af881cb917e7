/*
 * Declares showRentals, which takes an auth token and a nullable id list.
 */
package com.lorvarix.library.domain.comic.rental

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken

interface VisibleRentals {
    fun showRentals(token: AuthToken, ids: List<String>?): Flow<*>
}
