/*
 * Declares reading the calendar preference as an invoke operator returning Flow<*>.
 */
package com.lorvarix.library.domain.calendar

import kotlinx.coroutines.flow.Flow

interface GetCalendarPreference {

    operator fun invoke(): Flow<*>
}
