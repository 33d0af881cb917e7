/*
 * Defines the rentals data source above RentalsRemoteApi: each call takes an AuthToken and returns
 * a Flow instead of suspending. Listing takes a RentalsPreference in place of raw filter and sort
 * strings, and the update calls take and emit nullable id lists.
 */
package com.lorvarix.library.data.remote.comic.rental

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.rental.RentalsPreference
import kotlinx.coroutines.flow.Flow

interface RentalsRemoteDataSource {

    fun getPaging(token: AuthToken, query: String?, preference: RentalsPreference, offset: Int, limit: Int): Flow<PagingResponse<Comic>>

    fun visible(token: AuthToken, ids: List<String>?): Flow<List<String>?>

    fun invisible(token: AuthToken, ids: List<String>?): Flow<List<String>?>

    fun remove(token: AuthToken, ids: List<String>?): Flow<List<String>?>
}
