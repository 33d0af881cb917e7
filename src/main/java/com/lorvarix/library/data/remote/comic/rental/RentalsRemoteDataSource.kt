package com.lorvarix.library.data.remote.comic.rental

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.rental.RentalsPreference
import kotlinx.coroutines.flow.Flow

/**
 * Every call needs an AuthToken and takes Comic objects rather than request models. Results are
 * Flow<*>, so their element type is not fixed here.
 */
interface RentalsRemoteDataSource {

    fun getPaging(token: AuthToken, query: String, preference: RentalsPreference, offset: Int, limit: Int): Flow<*>

    fun visible(token: AuthToken, comics: List<Comic>): Flow<*>

    fun invisible(token: AuthToken, comics: List<Comic>): Flow<*>

    fun remove(token: AuthToken, comics: List<Comic>): Flow<*>
}
