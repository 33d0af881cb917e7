package com.lorvarix.library.data.comic.rental

import kotlinx.coroutines.flow.Flow

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.rental.RentalsPreference

/**
 * Rentals from cache and remote sources. In invisible, remove and visible, ranges is nullable and
 * forwarded unchanged.
 */
interface RentalsRepository {

    fun getCachedRentals(): Flow<RentalsPreference?>

    fun getCachedRentalsPage(appDate: Int): Flow<RentalsState?>

    fun getCachedRentalsByQuery(appDate: Int, query: String): Flow<Rentals?>

    fun getCachedRentalsByPreference(preference: RentalsPreference?): Flow<RentalsState?>

    fun getCachedRentalsCount(appDate: Int): Flow<RentalsState?>

    /**
     * preference is required here, while alias may be null.
     */
    fun getPaging(token: AuthToken, alias: String?, preference: RentalsPreference, appDate: Int, page: Int): Flow<List<Rental>>

    fun invisible(token: AuthToken, ranges: List<DateRange>?): Flow<Boolean?>

    fun remove(token: AuthToken, ranges: List<DateRange>?): Flow<MarkResult?>

    fun visible(token: AuthToken, ranges: List<DateRange>?): Flow<Boolean?>

}
