/*
 * Declares one operation that takes a RentalsPreference and returns an untyped flow.
 */
package com.lorvarix.library.domain.comic.rental

import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.comic.rental.RentalsPreference

interface SetRentalsPreference {
    fun setRentalsPreference(preference: RentalsPreference): Flow<*>
}
