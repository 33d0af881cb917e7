/*
 * Feeds an episode viewer its page state and page images. loadPages turns the episode's image
 * metadata into one ComicEpisodeImageBytes per page, and reset, selectPage and
 * onPageBoundaryReached drive the loading, page and auto-move flags. preload launches an
 * ImageLoadCoroutine per call, and fetchImageBytes wraps its lambdas for it. ensureImageSignature
 * caches the signature in signatureState and shares one running request per comic and episode pair
 * through imageLoadJob and imageLoadKey.
 */
package app.episode.viewer

import android.icu.util.Calendar
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.artist3.getDeviceUuid
import app.auth4.UserSessionViewModel
import app.comic.viewer.PageImageLoader
import app.comic.viewer.ThunkCallback
import app.comic.viewer.UriStringCallback
import app.lorvarix.common.ServerProvider
import app.util4.postIfChanged
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodeImageBytes
import com.lorvarix.library.data.core.comic.episode.ComicEpisodeImageSignature
import com.lorvarix.library.domain.comic.episode.GetComicEpisodeImageSignature
import com.lorvarix.library.domain.device.GetDeviceUseCase
import com.lorvarix.library.domain.xapi.LogXApiViewerContent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class EpisodeImageViewModel(
    private val server: ServerProvider,
    val signatureUseCase: GetComicEpisodeImageSignature,
    val userState: UserSessionViewModel,
    val deviceUseCase: GetDeviceUseCase,
    val xApiUseCase: LogXApiViewerContent
) : ComicEpisodeViewModel() {

    private val pageResult = MutableLiveData<Int>()
    /**
     * getCurrentPage is the same LiveData as pageResult, so every page selected here reaches its
     * observers.
     */
    override fun getCurrentPage(): MutableLiveData<Int> = pageResult

    // Set once the reader hits the first or last page; the next turn past it opens the adjacent
    // episode. A new page selection clears it.
    private val autoMove = MutableLiveData(false)
    override fun isAutoMoveEnabled(): LiveData<Boolean> = autoMove

    override fun onPageBoundaryReached() {
        autoMove.postIfChanged(true)
    }

    /**
     * reset sets it to true and selectPage sets it to false, so it reads true from a reset until
     * the next page is selected.
     */
    private val loadingState = MutableLiveData(false)
    override fun getLoadingState(): MutableLiveData<Boolean> = loadingState

    val signatureState = MutableLiveData<ComicEpisodeImageSignature?>()
    @JvmField internal val imageBytesState = MutableLiveData<List<ComicEpisodeImageBytes>>()
    override fun getImageUrls(): MutableLiveData<List<ComicEpisodeImageBytes>> = imageBytesState

    /**
     * The running signature request, if any; on completion it clears itself only while it is still
     * the current job.
     */
    var imageLoadJob: Deferred<ComicEpisodeImageSignature>? = null
    /**
     * The comic id and episode id pair of the last request; a different pair cancels the running
     * request.
     */
    private var imageLoadKey: Any? = null

    override fun reset() {
        loadingState.postIfChanged(true)
    }

    override fun selectPage(page: Int, force: Boolean) {
        loadingState.postIfChanged(false)
        // Auto-move is cleared only for a different page; reselecting the current page keeps it.
        if (page != pageResult.value) autoMove.postIfChanged(false)
        // A forced selection always uses postValue, so a page equal to the current one is still
        // delivered. Other selections go through postIfChanged.
        if (force) {
            pageResult.postValue(page)
        } else {
            pageResult.postIfChanged(page)
        }
    }

    override fun loadPages(index: Int, episode: ComicEpisode) {
        val comic = episode.comic
        val comicAlias = comic.alias
        val episodeEntity = episode.episode
        val episodeAlias = episodeEntity.alias
        // With no metadata, the episode gets an empty page list.
        val imageMetaList = episodeEntity.imageMetaForPage ?: emptyList()
        val urlMetaPairs = imageMetaList.mapIndexed { pageIndex, meta ->
            val imageUrl: Uri? = when (meta.type.ordinal) {
                // Ordinal 0 builds the URL from the episode with the content server, comic id and
                // page index; ordinals 1 to 3 ask the metadata for a URL on the image server; any
                // other ordinal throws.
                0 -> {
                    episodeEntity.getImage(
                        index,
                        server.contentServer(),
                        comic.id,
                        false,
                        pageIndex
                    )
                }

                1, 2, 3 -> {
                    meta.getImage(server.imageServer())
                }

                else -> throw NoWhenBranchMatchedException()
            }
            meta to imageUrl
        }
        // Makes one entry per page in order, carrying its index, meta type, image type and size,
        // plus the URL string, or an empty string when the URL is null; three metas give pages 0,
        // 1 and 2.
        val defaultSignature = urlMetaPairs.mapIndexed { pageIndex, (meta, url) ->
            ComicEpisodeImageBytes(
                comicAlias,
                episodeAlias,
                false,
                pageIndex,
                0,
                meta.type,
                meta.imageType,
                url?.toString().orEmpty(),
                null,
                meta.width,
                meta.height
            )
        }
        imageBytesState.value = defaultSignature
    }

    override fun clearPages() {
        // The next ensureImageSignature call then requests a new signature.
        signatureState.value = null
    }

    override fun observeEpisodePages(
        index: Int,
        locale: String,
        comicId: String,
        episodeId: String
    ) {
        // Does nothing for a negative index or while the image list is null or empty, so loadPages
        // must run first.
        if (index < 0 || imageUrls.value.isNullOrEmpty()) return
        viewModelScope.launch {
            ComicFlowContinuation(this@EpisodeImageViewModel, comicId, episodeId, userState.application.getDeviceUuid(), index)
        }
    }

    /**
     * Wraps fetch, onSuccess and onFailure and forwards them, in that order, as preload's three
     * callback arguments, along with index, episode and fallback.
     */
    override fun fetchImageBytes(
        index: Int,
        episode: ComicEpisode,
        fallback: Int,
        fetch: (Any?, Any?, Any?) -> Any?,
        onSuccess: (Any?, Any?) -> Any?,
        onFailure: () -> Any?
    ) = preload(index, episode, fallback, PageImageLoader(fetch, 0), UriStringCallback { uri, key -> onSuccess(uri, key) }, ThunkCallback(onFailure, 0))

    override fun preload(
        index: Int,
        episode: ComicEpisode,
        fallback: Int,
        onSuccess: Function4<*, *, *, *, *>,
        onFailure: Function5<*, *, *, *, *, *>,
        onSignature: (Any?) -> Any?
    ) {
        // Each call launches its own coroutine in viewModelScope; earlier ones are not cancelled.
        viewModelScope.launch(block = ImageLoadCoroutine(episode, fallback, this, onSignature, index, onSuccess, onFailure, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Hands over the cached signature while it is still valid for at least a minute,
     * otherwise requests a new one, sharing a request that is already running.
     */
    fun ensureImageSignature(
        fallback: Int,
        episode: ComicEpisode,
        onComplete: (ComicEpisodeImageSignature) -> Unit
    ) {
        val state = signatureState.value
        // The cached signature is reused only while expiredAt minus 60,000 ms is not before now:
        // one expiring 90,000 ms from now passes, while one expiring 30,000 ms from now fails and
        // the cache is cleared.
        if (state != null && (state.expiredAt - IMAGE_SIG_OFFSET) >= Calendar.getInstance().timeInMillis) {
            onComplete.invoke(state)
        } else {
            signatureState.value = null
            // A request that is still running for the same episode is reused, so concurrent loads
            // share one call.
            val key = episode.comic.id to episode.episode.id
            // For a new pair the old job is cancelled, so callers waiting on it end without
            // onComplete.
            if (imageLoadKey != key) {
                imageLoadJob?.cancel()
                imageLoadJob = null
            }
            imageLoadKey = key
            // first() takes the use case's first emission, which is cached into signatureState
            // before any waiter resumes.
            val job = imageLoadJob ?: viewModelScope.async {
                signatureUseCase.getComicEpisodeImageSignature(
                    episode.comic.id,
                    episode.episode.id,
                    episode.episode.properties?.purchased ?: false,
                    episode.episode.getImageQuality(fallback),
                    episode.episode.properties?.imageSignatureType
                ).first().also { signatureState.value = it }
            }.also { job ->
                imageLoadJob = job
                // Clears the field only if no newer job has replaced it, so a finished old request
                // cannot drop the new one.
                job.invokeOnCompletion { if (imageLoadJob === job) imageLoadJob = null }
            }

            viewModelScope.launch {
                // If the request fails, onComplete is not invoked.
                val signature = try {
                    job.await()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine ends as cancelled instead of being
                    // treated as a failed request.
                    throw e
                } catch (e: Exception) {
                    return@launch
                }
                onComplete.invoke(signature)
            }
        }
    }

    companion object {
        private const val IMAGE_SIG_OFFSET = 60000L
    }
}
