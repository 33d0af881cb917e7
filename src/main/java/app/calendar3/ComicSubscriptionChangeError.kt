/*
 * Event sent by SubscriptionToggle when a save fails, carrying the comic with its subscription
 * flag inverted.
 */
package app.calendar3

import com.lorvarix.library.data.core.comic.Comic

data class ComicSubscriptionChangeError(val comic: Comic) : CalendarEvent()
