/*
 * Holds one Comic as a value-compared TagDetailAction.
 */
package app.comment

import com.lorvarix.library.data.core.comic.Comic

data class ComicSelect(val comic: Comic) : TagDetailAction()
