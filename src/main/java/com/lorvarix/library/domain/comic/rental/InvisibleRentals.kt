/*
 * Declares hideRentals, which takes an auth token and a nullable list of string ids.
 */
package com.lorvarix.library.domain.comic.rental

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken

interface InvisibleRentals {
    fun hideRentals(token: AuthToken, ids: List<String>?): Flow<*>
}
