/*
 * Applies newly loaded data to the state of several view models. The banner and downloaded-episode
 * updates copy the current UI state and write it back with compareAndSet, retrying if another
 * writer replaced it in between, so concurrent changes are not lost. mapOriginals turns a page of
 * comics into UI models with a genre label and a ten-day schedule label, keeping the response's
 * code and count.
 */
package episode.state

import app.download.model.DownloadedEpisodeItem
import app.download.model.SortOrder
import app.main2.MainViewModel
import app.original.OriginalUIModel
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.data.core.original.OriginalPreference
import offline.episodelist.DownloadedEpisodeListViewModel

object ComicFeedUpdater {

    suspend fun updateBanners(
        viewModel: FreeCoinZoneViewModel,
        firstBanners: List<Banner>,
        secondBanners: List<Banner>
    ) {
        // Loading ends here even if both lists are empty.
        val flow = viewModel._uiState
        do {
            val current = flow.value
            // If compareAndSet fails, this copy is rebuilt from the newer value, so the fields
            // other writers set are kept.
            val updated = current.copy(
                // A slot with no banner stays null (its click does nothing).
                bannerFirst = firstBanners.firstOrNull(),
                bannerSecond = secondBanners.firstOrNull(),
                isLoading = false
            )
        } while (!flow.compareAndSet(current, updated))
    }

    suspend fun mapOriginals(
        viewModel: MainViewModel,
        response: PagingResponse<Comic>,
        genres: List<Genre>
    ): PagingResponse<OriginalUIModel> {
        val code = response.code
        val count = response.count
        val mapped = response.data.map { comic ->
            val maybeGenre = genres.firstOrNull { it.id == comic.genre }
            val genreLabel = maybeGenre?.label ?: ""
            OriginalUIModel(
                id = comic.id,
                alias = comic.alias,
                imageUrl = comic.getWideThumbnail(viewModel.server.imageHost()).toString(),
                title = comic.title,
                badges = comic.badges,
                artists = comic.artistsNames.joinToString(),
                genre = genreLabel,
                schedule = scheduleText(
                    comic.schedule,
                    viewModel
                ) ?: "",
                updatedAt = comic.updatedAt,
                viewCount = comic.viewCount,
                viewCountIcon = comic.viewCountIcon
            )
        }
        return PagingResponse(code, count, mapped)
    }

    /**
     * Returns null without a schedule or without a ten-day period; otherwise it gives three days
     * ten apart plus a suffix. For example, anchor 1 in English gives "1/11/21st", and in Korean
     * "1/11/21일".
     */
    private fun scheduleText(schedule: Comic.Schedule?, viewModel: MainViewModel): String? {
        if (schedule == null) return null
        val periods = schedule.periods
        val hasTenDays = periods.any { it.filter == OriginalPreference.Filter.TenDays }
        if (!hasTenDays) return null
        val locale = viewModel.locale.localeType()
        val anchor = schedule.anchor
        val suffix = if (locale == LorvarixLocaleType.KOREA) {
            "일"
        } else {
            // 11, 12 and 13 take "th" even though they end in 1, 2 and 3, so anchor 12 gives
            // "12/22/32th".
            val mod100 = anchor % 100
            if (11 <= mod100 && mod100 < 14) {
                "th"
            } else {
                when (anchor % 10) {
                    1 -> "st"
                    2 -> "nd"
                    3 -> "rd"
                    else -> "th"
                }
            }
        }
        val builder = StringBuilder()
        // Anchor 0 starts the list at 10 instead, giving "10/20/30th", because 0 % 10 falls to
        // "th".
        if (anchor == 0) {
            builder.append(anchor + 10)
            builder.append("/" + (anchor + 20))
            builder.append("/" + (anchor + 30))
        } else {
            builder.append(anchor)
            builder.append("/" + (anchor + 10))
            builder.append("/" + (anchor + 20))
        }
        builder.append(suffix)
        return builder.toString()
    }

    suspend fun updateEpisodes(
        viewModel: DownloadedEpisodeListViewModel,
        items: List<DownloadedEpisodeItem>,
        sortOrder: SortOrder
    ) {
        // The same sorted list feeds both the download manager's ids and the UI state, so their
        // orders match.
        val sortedEpisodes = DownloadedEpisodeListViewModel.sortEpisodes(items, sortOrder)
        val ids = sortedEpisodes.map { it.episodeId }
        // The ids are handed over before the new state is published.
        viewModel.downloadManager.setEpisodeIds(ids)
        val uiState = viewModel.uiState
        do {
            val current = uiState.value
            val updated = current.copy(
                episodes = sortedEpisodes,
                sortOrder = sortOrder
            )
        } while (!uiState.compareAndSet(current, updated))
    }
}
