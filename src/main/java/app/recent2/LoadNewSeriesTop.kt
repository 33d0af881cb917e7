package app.recent2

import com.lorvarix.library.core.coroutines.CoroutineState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Loads the "new_series_top" banners. A failure is posted as Error, and bannerSource keeps its old
 * value; each result posts Success, then the list (ComicListCollector).
 */
internal suspend fun BannerViewModel.loadNewSeriesTop() = getBanners.getBanners(store, "new_series_top")
    .onStart { loadingSource.postValue(CoroutineState.Start) }
    .catch { loadingSource.postValue(CoroutineState.Error(it)) }
    .collect(ComicListCollector(this))
