/*
 * Pairs a Time duration in milliseconds with a location flag; a Time looked up by value or by
 * index falls back to FiveMinutes when nothing matches.
 */
package com.lorvarix.library.data.core.comic.episode.bookmark

data class ComicEpisodeBookmarkSettings(val time: Time, val location: Boolean) {

    enum class Time(val value: Long) {
        /**
         * Equals 300000 ms.
         */
        FiveMinutes(5 * 60 * 1000L),
        Weekly(7 * 24 * 60 * 60 * 1000L),
        Always(Long.MAX_VALUE);

        companion object {

            fun find(value: Long?): Time {
                return entries.firstOrNull { it.value == value } ?: FiveMinutes
            }

            fun findFromIndex(index: Int): Time {
                // Indexes follow declaration order: 0, 1, 2.
                return entries.getOrNull(index) ?: FiveMinutes
            }
        }
    }
}
