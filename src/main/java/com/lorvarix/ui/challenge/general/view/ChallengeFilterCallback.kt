/*
 * Handles a filter picked in the filter dialog. It first reports the chosen genres, sort and grade
 * to the activity's analytics. Then, only if the filter differs from the activity's current one,
 * it adopts the filter, saves it to preferences, hides the empty view, reloads Super-rank contents
 * and refreshes the genre strip.
 */
package com.lorvarix.ui.challenge.general.view

import com.lorvarix.api.common.enums.ContentGrade
import com.lorvarix.api.common.model.challenge.ChallengeFilter
import com.lorvarix.api.common.model.challenge.ChallengeRank
import com.lorvarix.api.common.model.challenge.ChallengeSort

import ext.setVisible

class ChallengeFilterCallback(
    private val activity: ChallengeSuperActivity
) : (ChallengeFilter) -> Unit {

    override fun invoke(filter: ChallengeFilter) {
        // An empty genre list is reported once as all genres. Otherwise each genre is tracked by
        // its label, so three genres give three events.
        if (filter.genres.isEmpty()) {
            activity.analytics.trackAllGenres(activity)
        } else {
            filter.genres.forEach { genres ->
                activity.analytics.trackGenre(activity, genres.label)
            }
        }

        // A sort value other than these three sends no sort event.
        when (filter.sort) {
            ChallengeSort.UpdateDate -> {
                activity.analytics.trackSortUpdateDate(activity)
            }
            ChallengeSort.ViewCount -> {
                activity.analytics.trackSortViewCount(activity)
            }
            ChallengeSort.Point -> {
                activity.analytics.trackSortPoint(activity)
            }
            else -> Unit
        }

        // Any grade other than KID is tracked as the default grade.
        when (filter.grade) {
            ContentGrade.KID -> activity.analytics.trackKidGrade(activity)
            else -> activity.analytics.trackDefaultGrade(activity)
        }

        // The analytics above fire even when nothing changed. Only a real change triggers saving
        // and reloading. _filter is already set here because the dialog that calls this was opened
        // with the activity's filter getter.
        if (activity._filter.changed(filter)) {
            activity._filter = filter
            filter.save(activity.preferences)
            activity.binding?.emptyLayout?.setVisible(false)
            activity.challengeViewModel.loadContents(activity.userViewModel.authToken(),
                activity._filter,
                ChallengeRank.Super)
            activity.updateGenreAdapter()
        }
    }
}
