/*
 * UI event for a comic whose subscription change met the notForSale flag.
 */
package app.calendar4

import com.lorvarix.library.data.core.comic.Comic

data class ComicSubscriptionChangeErrorNotForSale(val comic: Comic): ComicUiEvent()
