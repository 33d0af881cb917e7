package app.comicdata

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.download.model.ComicFilter
import app.download.model.DownloadedComicItem
import app.loader.DownloadedComicSummary

/**
 * Pages the downloaded comics of one library request (PagingTrigger): one summary per comic,
 * newest download first (download/ComicSummaryQuery through EpisodeDownloadDao.getComicSummaries),
 * turned into DownloadedComicItem by EpisodeDownloadRepository.toEpisodeDownload. The filter keeps
 * the hidden comics (Hidden) or the others (Comic), as recalculateTotalCount counts them; a
 * non-blank query keeps the titles containing it, ignoring case. Keys are row offsets.
 */
internal class DownloadedComicPagingSource(
    private val viewModel: LibraryViewModel,
    private val trigger: PagingTrigger,
) : PagingSource<Int, DownloadedComicItem>() {

    // A refresh starts again from the newest download.
    override fun getRefreshKey(state: PagingState<Int, DownloadedComicItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DownloadedComicItem> {
        val offset = params.key ?: 0
        return try {
            val repository = viewModel.libraryRepository.repository
            val userId = trigger.userId
            val summaries: List<DownloadedComicSummary> = repository.dao.getComicSummaries(userId, repository.getLocaleCode(), params.loadSize, offset)
            val hidden = viewModel.hiddenComicIds(userId)
            val showHidden = trigger.filter == ComicFilter.Hidden
            val items = summaries
                .filter { (it.comicId in hidden) == showHidden }
                .map { repository.toEpisodeDownload(it, userId).copy(isHidden = it.comicId in hidden) }
                .filter { trigger.query.isBlank() || it.title.contains(trigger.query, ignoreCase = true) }
            LoadResult.Page(
                data = items,
                prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
                // A short page means the last summaries were read.
                nextKey = if (summaries.size < params.loadSize) null else offset + summaries.size,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
