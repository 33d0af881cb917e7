/*
 * Comic action wrapping one comic; data-class equality compares only that comic.
 */
package app.calendar4

import com.lorvarix.library.data.core.comic.Comic

data class ComicSubscriptionChange(val comic: Comic) : ComicAction()
