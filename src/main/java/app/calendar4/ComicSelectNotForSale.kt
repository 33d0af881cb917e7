/*
 * Comic action holding one comic, a separate type from ComicSelect with the same payload.
 */
package app.calendar4

import com.lorvarix.library.data.core.comic.Comic

data class ComicSelectNotForSale(val comic: Comic) : ComicAction()
