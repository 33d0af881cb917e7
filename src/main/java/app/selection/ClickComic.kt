/*
 * UI event carrying the DownloadedComicItem the user clicked.
 */
package app.selection

import app.download.model.DownloadedComicItem

data class ClickComic(val item: DownloadedComicItem) : UiEvent
