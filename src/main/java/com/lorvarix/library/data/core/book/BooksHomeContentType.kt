/*
 * Resolves a home-section key to a content type, trying a direct match on the key first and then a
 * fallback chosen from the section type and its contents.
 */
package com.lorvarix.library.data.core.book

enum class BooksHomeContentType(val value: String, val prefix: Boolean) {
    PublisherBanner("comic_printed_ownership", false),
    UndefinedDynamicComic("", false),
    UndefinedBanner("", false),
    UndefinedComic("", false);

    companion object {
        fun find(value: String): BooksHomeContentType? {
            // Non-prefix entries also accept their value plus "_k", so "comic_printed_ownership_k"
            // yields PublisherBanner, and an empty key matches UndefinedDynamicComic, the first
            // entry with an empty value.
            return entries.find { if (it.prefix) value.startsWith(it.value) else (value == it.value || "${it.value}_k" == value) }
        }

        fun find(value: String, type: String?, haveComics: Boolean, haveBanners: Boolean): BooksHomeContentType? {
            return find(value)
                ?: when {
                    type == "dynamic" -> UndefinedDynamicComic
                    haveComics -> UndefinedComic
                    haveBanners -> UndefinedBanner
                    else -> null
                }
        }
    }
}
