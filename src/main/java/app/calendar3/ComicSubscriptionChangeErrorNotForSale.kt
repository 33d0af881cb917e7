/*
 * Calendar event that carries the comic named in a not-for-sale subscription error.
 */
package app.calendar3

import com.lorvarix.library.data.core.comic.Comic

data class ComicSubscriptionChangeErrorNotForSale(val comic: Comic) : CalendarEvent()
