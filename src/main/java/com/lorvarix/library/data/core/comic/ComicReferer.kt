/*
 * Pairs each comic referer with a fixed string key; find turns a key back into its constant and
 * returns null rather than throwing.
 */
package com.lorvarix.library.data.core.comic

enum class ComicReferer(val value: String) {
    SelectedDownloadItem("selectedDownloadItem"),
    SelectedItem("selectedItem"),
    Episodes("episodeList"),
    Collections("collection"),
    Viewer("viewer"),
    GenreDetail("genreDetail"),
    Home("home"),
    Search("search"),
    Push("push"),
    Recommendation("recommendation"),
    Purchase("purchase"),
    LibraryPurchase("libraryPurchase"),
    // The viewer's purchase check (app.viewer2.EpisodeFragmentAction kind 11) tells these apart
    Default("default"),
    Free("free"),
    Inventory("inventory"),
    ShortLink("shortLink"),
    Today("today");

    companion object {
        /**
         * Scans the entries by their string value, not their enum name, so find("episodeList")
         * gives Episodes, find("Episodes") gives null, and a null input also gives null.
         */
        fun find(value: String?) =
            value?.let { referer ->
                ComicReferer.values().find { it.value == referer }
            }
    }
}
