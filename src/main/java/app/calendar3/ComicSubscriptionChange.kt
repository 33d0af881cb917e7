/*
 * Event carrying one comic, emitted unchanged by SubscriptionChangeEmitter.
 */
package app.calendar3

import com.lorvarix.library.data.core.comic.Comic

data class ComicSubscriptionChange(val comic: Comic) : CalendarEvent()
