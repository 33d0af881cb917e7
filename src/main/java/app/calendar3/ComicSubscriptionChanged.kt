/*
 * Calendar event that carries the comic whose subscription changed.
 */
package app.calendar3

import com.lorvarix.library.data.core.comic.Comic

data class ComicSubscriptionChanged(
    val comic: Comic,
) : CalendarEvent()
