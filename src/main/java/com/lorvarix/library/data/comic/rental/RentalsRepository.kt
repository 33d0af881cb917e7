/*
 * Declares rentals access: cache-backed preference and search flows keyed by appDate, plus
 * token-based remote paging and per-id changes.
 */
package com.lorvarix.library.data.comic.rental

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.rental.RentalsPreference

/**
 * Rentals from cache and remote sources. In invisible, remove and visible, ids is nullable and
 * forwarded unchanged.
 */
interface RentalsRepository {

    /**
     * Emits a nullable preference.
     */
    fun getCachedRentals(): Flow<RentalsPreference?>

    fun getCachedRentalsPage(appDate: Int): Flow<String>

    /**
     * Takes both appDate and the query text.
     */
    fun getCachedRentalsByQuery(appDate: Int, query: String): Flow<String>

    /**
     * Takes a preference and emits a non-null one.
     */
    fun getCachedRentalsByPreference(preference: RentalsPreference): Flow<RentalsPreference>

    /**
     * Emits an Int for appDate.
     */
    fun getCachedRentalsCount(appDate: Int): Flow<Int>

    /**
     * Takes the full preference along with the nullable alias, appDate and page.
     */
    fun getPaging(token: AuthToken, alias: String?, preference: RentalsPreference, appDate: Int, page: Int): Flow<PagingResponse<Comic>>

    fun invisible(token: AuthToken, ids: List<String>?): Flow<List<String>?>

    fun remove(token: AuthToken, ids: List<String>?): Flow<List<String>?>

    fun visible(token: AuthToken, ids: List<String>?): Flow<List<String>?>

}
