/*
 * Declares a paging query that takes an auth token, a nullable query, a rentals preference, a page
 * and a size, and returns an untyped flow.
 */
package com.lorvarix.library.domain.comic.rental

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.rental.RentalsPreference

interface GetRentalsPaging {
    fun getRentalsPaging(
        token: AuthToken,
        query: String?,
        preference: RentalsPreference,
        page: Int,
        size: Int
    ): Flow<*>
}
