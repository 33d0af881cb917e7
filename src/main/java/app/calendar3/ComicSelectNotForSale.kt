/*
 * Event for a selected comic whose properties flag it as not for sale.
 */
package app.calendar3

import com.lorvarix.library.data.core.comic.Comic

data class ComicSelectNotForSale(val comic: Comic) : CalendarEvent()
