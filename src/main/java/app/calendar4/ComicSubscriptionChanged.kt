/*
 * UI event that carries a comic after its subscription change succeeded.
 */
package app.calendar4

import com.lorvarix.library.data.core.comic.Comic

data class ComicSubscriptionChanged(val comic: Comic): ComicUiEvent()
