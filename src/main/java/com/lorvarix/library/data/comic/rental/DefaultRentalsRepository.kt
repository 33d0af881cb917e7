/*
 * Serves rentals from two sources: a cache that holds the preference and search state, and a
 * remote source that pages results and changes rentals by id. Every method hands back the source's
 * flow with flowOn(Dispatchers.IO), so the source runs on the IO dispatcher and collection stays
 * in the caller's context.
 */
package com.lorvarix.library.data.comic.rental

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

import com.lorvarix.library.data.cache.comic.rental.RentalsCacheDataSource
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.rental.RentalsPreference
import com.lorvarix.library.data.remote.comic.rental.RentalsRemoteDataSource

/**
 * Both sources are fixed at construction and are shared by all calls.
 */
class DefaultRentalsRepository(
    private val remote: RentalsRemoteDataSource,
    private val cache: RentalsCacheDataSource
) : RentalsRepository {

    /**
     * Emits the cached preference, which may be null.
     */
    override fun getCachedRentals(): Flow<RentalsPreference?> =
        cache.getPreference().flowOn(Dispatchers.IO)

    /**
     * Reads the cache's search state for appDate as a String.
     */
    override fun getCachedRentalsPage(appDate: Int): Flow<String> =
        cache.getStateSearch(appDate).flowOn(Dispatchers.IO)

    /**
     * Writes query for appDate into the cache search and emits a String.
     */
    override fun getCachedRentalsByQuery(appDate: Int, query: String): Flow<String> =
        cache.setSearch(appDate, query).flowOn(Dispatchers.IO)

    /**
     * Writes the preference to the cache and emits a non-null preference, unlike getCachedRentals.
     */
    override fun getCachedRentalsByPreference(preference: RentalsPreference): Flow<RentalsPreference> =
        cache.setPreference(preference).flowOn(Dispatchers.IO)

    /**
     * Calls cache.initializeSearch for appDate and emits its Int.
     */
    override fun getCachedRentalsCount(appDate: Int): Flow<Int> =
        cache.initializeSearch(appDate).flowOn(Dispatchers.IO)

    /**
     * alias may be null, and the whole preference is sent to the remote along with the page and
     * appDate.
     */
    override fun getPaging(token: AuthToken, alias: String?, preference: RentalsPreference, appDate: Int, page: Int): Flow<PagingResponse<Comic>> =
        remote.getPaging(token, alias, preference, appDate, page).flowOn(Dispatchers.IO)

    /**
     * Forwards the nullable ids list with the token, and remove and visible follow the same shape.
     */
    override fun invisible(token: AuthToken, ids: List<String>?): Flow<List<String>?> =
        remote.invisible(token, ids).flowOn(Dispatchers.IO)

    /**
     * remove, invisible and visible yield the ids passed in.
     */
    override fun remove(token: AuthToken, ids: List<String>?): Flow<List<String>?> =
        remote.remove(token, ids).flowOn(Dispatchers.IO)

    /**
     * Needs the token, as the other id-based changes do.
     */
    override fun visible(token: AuthToken, ids: List<String>?): Flow<List<String>?> =
        remote.visible(token, ids).flowOn(Dispatchers.IO)

    /**
     * Declares no members.
     */
    companion object {

    }
}
