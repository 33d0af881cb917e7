/*
 * Groups four ranking lists: realtime, new, event, and an annual list tagged with its year. Each
 * list is wrapped in a small holder that compares by value. applyGenres walks every list and
 * writes a genre label onto each comic in place, so it must run after the lists are built and
 * before the labels are read.
 */
package com.lorvarix.library.data.core.ranking

import com.lorvarix.library.data.core.comic.RankingComic
import com.lorvarix.library.data.core.genre.Genre

class RankingSet(
    val realtime: Comics = Comics(),
    val new: Comics = Comics(),
    val event: Comics = Comics(),
    val annual: Annual = Annual()
) {

    /**
     * Two holders are equal when their wrapped lists are equal element by element, so list order
     * matters.
     */
    class Comics(val comics: List<RankingComic> = emptyList()) {
        override fun toString() = "Comics(comics=$comics)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Comics) return false

            if (comics != other.comics) return false

            return true
        }

        override fun hashCode(): Int {
            return comics.hashCode()
        }
    }

    /**
     * rankYear defaults to -1 when none is given, and equality and hashing use both the list and
     * the year.
     */
    class Annual(val comics: List<RankingComic> = emptyList(), val rankYear: Int = -1) {
        override fun toString() = "Annual(comics=$comics, rankYear=$rankYear)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Annual) return false

            if (comics != other.comics) return false
            if (rankYear != other.rankYear) return false

            return true
        }

        override fun hashCode(): Int {
            var result = comics.hashCode()
            result = 31 * result + rankYear
            return result
        }
    }

    override fun toString() = "RankingSet(realtime=$realtime, new=$new, event=$event, annual=$annual)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankingSet) return false

        if (realtime != other.realtime) return false
        if (new != other.new) return false
        if (event != other.event) return false
        if (annual != other.annual) return false

        return true
    }

    /**
     * Folds the four parts in field order as result = 31 * result + part, matching the fields that
     * equals compares.
     */
    override fun hashCode(): Int {
        var result = realtime.hashCode()
        result = 31 * result + new.hashCode()
        result = 31 * result + event.hashCode()
        result = 31 * result + annual.hashCode()
        return result
    }

    /**
     * Mutates the comics inside the existing lists, leaving the holders themselves unchanged.
     */
    fun applyGenres(genres: List<Genre>) {
        applyGenresTo(genres, realtime.comics)
        applyGenresTo(genres, new.comics)
        applyGenresTo(genres, event.comics)
        applyGenresTo(genres, annual.comics)
    }

    // Labels each comic with the label of the genre matching its first genre id, or "" if none matches.
    fun applyGenresTo(genres: List<Genre>, comics: List<RankingComic>) {
        for (comic in comics) {
            // Each comic needs at least one genre id, since first() throws on an empty list; if
            // genres holds duplicate ids, the earliest one in the list wins.
            comic.genre = genres.firstOrNull { it.id == comic.genres.first() }?.label ?: ""
        }
    }
}
