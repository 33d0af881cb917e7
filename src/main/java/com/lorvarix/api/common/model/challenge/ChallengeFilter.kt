/*
 * Bundles a sort order, a list of genres and a content grade into one filter value that is saved
 * to and restored from SharedPreferences, with each part storing and clearing its own entries.
 */
package com.lorvarix.api.common.model.challenge

import android.content.SharedPreferences
import com.lorvarix.api.common.enums.ContentGrade

data class ChallengeFilter(val sort: ChallengeSort,
                           val genres: List<ChallengeGenre>,
                           val grade: ContentGrade,
                           val genresSelectCountLimit: Int = 4) {

    /**
     * The limit field is not compared, and genres are compared as whole values after keeping only
     * selected ones sorted by id, so list order alone never counts as a change.
     */
    fun changed(other: ChallengeFilter) = sort != other.sort || grade != other.grade || genres.changed(other.genres)

    fun save(preferences: SharedPreferences) {
        sort.save(preferences)
        ChallengeGenre.save(preferences, genres)
        grade.save(preferences)
    }

    companion object {

        /**
         * The passed genres act as the catalogue for looking up the stored selected ids.
         */
        fun getInstance(preferences: SharedPreferences,
                        genres: List<ChallengeGenre>,
                        isAdult: Boolean) = ChallengeFilter(sort = ChallengeSort.getInstance(preferences),
                                                            genres = ChallengeGenre.getInstances(preferences, genres),
                                                            grade = ContentGrade.getInstance(preferences, isAdult))

        fun clear(preferences: SharedPreferences) {
            ChallengeSort.clear(preferences)
            ChallengeGenre.clear(preferences)
            ContentGrade.clear(preferences)
        }
    }
}
