/*
 * UI event that carries a comic whose subscription change failed.
 */
package app.calendar4

import com.lorvarix.library.data.core.comic.Comic

data class ComicSubscriptionChangeError(val comic: Comic): ComicUiEvent()
