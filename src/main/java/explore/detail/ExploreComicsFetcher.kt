/*
 * Runs one page request for one of several screens: kind picks the view model and use case, param
 * is unpacked into typed arguments, and every value of the use case's flow is forwarded to
 * collector. A null inside param raises InvalidPagingArgumentException, while a param of the wrong
 * shape or element type raises ClassCastException instead. The source view model supplies the use
 * case, and for kind 0 also the auth token and adult flag.
 */
package explore.detail

import androidx.lifecycle.ViewModel
import app.calendar4.CalendarViewModel
import app.comment.TagDetailViewModel
import comic.ranking.RankingViewModel
import app.genre.detail2.GenreDetailViewModel
import com.lorvarix.library.data.core.calendar.CalendarPreference
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.core.explore.ExploreMenu
import com.lorvarix.library.data.core.genre.detail.GenreDetailPreference
import com.lorvarix.library.data.core.ranking.RankingTab
import com.lorvarix.library.data.core.tag.TagDetailPreference
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import paging.InvalidPagingArgumentException

/**
 * source must be the view model that matches kind: 0 explore, 1 genre detail, 2 tag detail,
 * 4 ranking, any other calendar (kinds 3 artist and 5 genre ranking, which no caller builds, are
 * in ExploreComicsFetcherOtherVersion). A mismatch throws ClassCastException.
 * offset and limit are fixed per instance, so each page needs its own fetcher.
 */
class ExploreComicsFetcher(
    private val source: ViewModel,
    private val offset: Int,
    private val limit: Int,
    private val kind: Int,
) {

    /**
     * Suspends until the chosen flow completes, so the caller receives the page's values in order;
     * a failure inside that flow propagates out of fetch.
     */
    suspend fun fetch(collector: FlowCollector<Any?>, param: Any?) {
        when (kind) {
            0 -> {
                // A null param, or one that is not a Triple, fails here before any null check
                // runs. The elements are checked first to third, so if both the menu and the tag
                // ID are null, the menu message is the one thrown.
                val input = param as Triple<*, *, *>
                val menu = input.first as ExploreMenu? ?: throw InvalidPagingArgumentException("Shortcut menu could not be null.")
                val tagId = input.second as String? ?: throw InvalidPagingArgumentException("Tag ID could not be null.")
                val preference = input.third as ExploreDetailPreference? ?: throw InvalidPagingArgumentException("Preference could not be null.")
                // Both the use case and the user's token and adult flag come from this view model;
                // the menu's own adult flag is passed alongside the user's.
                val h = source as ExploreDetailViewModel
                collector.emitAll(
                    h.getExploreDetailComics.getComics(
                        token = h.userState.authToken,
                        userAdult = h.userState.isAdult,
                        menuAdult = menu.adult,
                        menu = menu.value,
                        tagId = tagId,
                        filter = preference.filter.value,
                        order = preference.order.value,
                        offset = offset,
                        limit = limit,
                    )
                )
            }
            1 -> {
                // Expects (genre ID, GenreDetailPreference).
                val input = param as Pair<*, *>
                val genreId = input.first as String? ?: throw InvalidPagingArgumentException("Genre ID could not be null.")
                val preference = input.second as GenreDetailPreference? ?: throw InvalidPagingArgumentException("Preference could not be null.")
                // The "_all" genre is requested with an empty ID.
                val actualId = if (genreId == "_all") "" else genreId
                val h = source as GenreDetailViewModel
                collector.emitAll(
                    h.getGenreDetailComics.getGenreDetailComics(
                        genre = actualId,
                        filter = preference.filter.value,
                        order = preference.order.value,
                        offset = offset,
                        limit = limit,
                    )
                )
            }
            2 -> {
                // Expects (tag labels, TagDetailPreference). The preference's filter value is sent
                // as the tag ID, and offset and limit go out unchanged as page and size.
                val input = param as Pair<*, *>
                val tagLabels = input.first as String? ?: throw InvalidPagingArgumentException("Tag labels could not be null.")
                val preference = input.second as TagDetailPreference? ?: throw InvalidPagingArgumentException("Preference could not be null.")
                val h = source as TagDetailViewModel
                collector.emitAll(
                    h.tagDetail.getTagDetail(
                        tagLabels = tagLabels,
                        tagId = preference.filter.value,
                        order = preference.order.value,
                        page = offset,
                        size = limit,
                    )
                )
            }
            4 -> {
                // Expects (RankingTab, date, genre ID); the date is sent as period and the genre
                // ID as category.
                val input = param as Triple<*, *, *>
                val tab = input.first as RankingTab? ?: throw InvalidPagingArgumentException("Tab could not be null.")
                val date = input.second as String? ?: throw InvalidPagingArgumentException("Year could not be null.")
                val genreId = input.third as String? ?: throw InvalidPagingArgumentException("Genre ID could not be null.")
                // As in every branch, a wrong view model fails here only after all the arguments
                // have passed their null checks.
                collector.emitAll(
                    (source as RankingViewModel).getRanking.getRanking(
                        tab = tab,
                        category = genreId,
                        period = date,
                        offset = offset,
                        limit = limit,
                    )
                )
            }
            else -> {
                // Expects (date, CalendarPreference, genre ID). The third element is checked
                // before the second, so if both the preference and the genre ID are null, the
                // genre ID message is thrown.
                val input = param as Triple<*, *, *>
                val date = input.first as String? ?: throw InvalidPagingArgumentException("Date could not be null.")
                val genreId = input.third as String? ?: throw InvalidPagingArgumentException("Genre ID could not be null.")
                val calendarPreference = input.second as CalendarPreference? ?: throw InvalidPagingArgumentException("Preference could not be null.")
                // The preference's filter value is sent as platform.
                val h = source as CalendarViewModel
                collector.emitAll(
                    h.getCalendar.getCalendar(
                        date = date,
                        platform = calendarPreference.filter.value,
                        genreId = genreId,
                        offset = offset,
                        limit = limit,
                    )
                )
            }
        }
    }
}
