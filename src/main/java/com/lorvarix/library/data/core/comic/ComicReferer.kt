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
    LibraryPurchase("libraryPurchase");

    companion object {
        /**
         * Returns null for a null or unmatched value; the match is exact and case-sensitive.
         */
        fun find(value: String?) =
            value?.let { referer ->
                ComicReferer.values().find { it.value == referer }
            }
    }
}
