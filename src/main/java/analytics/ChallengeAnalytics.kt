package analytics

import android.content.Context
import event.EventAction
import tracker.DefaultTracker

/**
 * The click events of the challenge list screens: genre chips, the filter's sorts and grades.
 * [screenType] tells the screen that sends them (7: the challenge lists); it goes into each label.
 */
class ChallengeAnalytics(private val screenType: Int) {
    private fun send(context: Context, label: String) =
        DefaultTracker.sendEvent(context, CATEGORY, EventAction.CLICK.value, "${screenType}_$label")

    fun trackGenre(context: Context, genre: String) = send(context, "genre_$genre")
    fun trackAllGenres(context: Context) = send(context, "genre_all")
    fun trackSortUpdateDate(context: Context) = send(context, "sort_update")
    fun trackSortViewCount(context: Context) = send(context, "sort_view")
    fun trackSortPoint(context: Context) = send(context, "sort_score")
    fun trackKidGrade(context: Context) = send(context, "grade_kid")
    fun trackDefaultGrade(context: Context) = send(context, "grade_all")
    fun trackFilterClick(context: Context) = send(context, "filter")

    // The same events under the names the general challenge list calls.
    fun onClickFilterItem(context: Context, genre: String) = trackGenre(context, genre)
    fun onClickEmptyFilter(context: Context) = trackAllGenres(context)
    fun onClickSortUpdateDate(context: Context) = trackSortUpdateDate(context)
    fun onClickSortViewCount(context: Context) = trackSortViewCount(context)
    fun onClickSortPoint(context: Context) = trackSortPoint(context)
    fun onClickGradeKid(context: Context) = trackKidGrade(context)
    fun onClickGradeAll(context: Context) = trackDefaultGrade(context)
    fun onClickFilter(context: Context) = trackFilterClick(context)

    companion object {
        const val CATEGORY = "challenge"
    }
}
