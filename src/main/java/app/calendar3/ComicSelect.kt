/*
 * Event for a selected comic that is not flagged not-for-sale, built by ComicSelectEmitter.
 */
package app.calendar3

import com.lorvarix.library.data.core.comic.Comic

data class ComicSelect(val comic: Comic) : CalendarEvent()
