/*
 * Declares the monthly calendar query, which returns a star-projected Flow<*> to callers.
 */
package com.lorvarix.library.domain.calendar

import kotlinx.coroutines.flow.Flow

interface GetCalendarMonth {

    fun getCalendarMonth(platform: String?, preferenceMonth: String): Flow<*>
}
