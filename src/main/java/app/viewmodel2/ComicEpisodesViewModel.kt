package app.viewmodel2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes
import com.lorvarix.library.data.core.user.User
import com.lorvarix.library.domain.comic.episodes.GetComicEpisodes
import com.lorvarix.library.domain.user.GetStateUser
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The comic episodes screen: one comic with its episodes, the load status and the signed-in user.
 * The helpers in this package (ComicStartAction, EpisodesCollector, ComicErrorAction,
 * ComicDataCollector, ComicResetAction) post into the LiveData fields below.
 */
class ComicEpisodesViewModel(
    private val getComicEpisodes: GetComicEpisodes,
    getStateUser: GetStateUser,
) : ComicViewModel() {

    @JvmField
    val mutableStatus = MutableLiveData<CoroutineState>()

    @JvmField
    val mutableEpisodes = MutableLiveData<ComicEpisodes?>()

    @JvmField
    val mutableUser = MutableLiveData<User?>()

    /**
     * Written by ComicDataCollector kind 0 and ComicResetAction kind 0; nothing here loads it.
     */
    @JvmField
    val mutableBookmark = MutableLiveData<List<*>>()

    /**
     * The last loadComic request, repeated by reload().
     */
    private var lastRequest: Pair<String, ComicReferer>? = null

    init {
        // A failing user flow leaves the user null.
        viewModelScope.launch {
            getStateUser()
                .catch(ComicResetAction(this@ComicEpisodesViewModel, null, 1) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                .collect(ComicDataCollector(this@ComicEpisodesViewModel, 1) as FlowCollector<Any?>)
        }
    }

    override fun clearState() {
        lastRequest = null
        mutableEpisodes.value = null
    }

    /**
     * Holds the error of the last load, null while loading or after a success.
     */
    override fun comicLiveData(): LiveData<CoroutineState.Error?> = mutableStatus.map { it as? CoroutineState.Error }

    override fun episodesLiveData(): MutableLiveData<ComicEpisodes?> = mutableEpisodes

    override fun errorState(): MutableLiveData<CoroutineState> = mutableStatus

    override fun loadingLiveData(): LiveData<Boolean> = mutableStatus.map { it.isRunning() }

    override fun loadComic(comicId: String, referer: ComicReferer) {
        lastRequest = comicId to referer
        openComic(comicId, referer)
    }

    /**
     * Loads the comic and its episodes; the error state's retry (DispatchFunction kind 2) calls this
     * again with the same arguments. The adult flag is the signed-in user's, null before the user
     * is known.
     */
    fun openComic(comicId: String, referer: ComicReferer) {
        viewModelScope.launch {
            getComicEpisodes.getEpisodes(mutableUser.value?.adult, comicId, referer)
                .filterNotNull()
                .onStart(ComicStartAction(this@ComicEpisodesViewModel, null) as suspend FlowCollector<ComicEpisodes>.() -> Unit)
                .catch(ComicErrorAction(this@ComicEpisodesViewModel, comicId, referer, null) as suspend FlowCollector<ComicEpisodes>.(Throwable) -> Unit)
                .collect(EpisodesCollector(this@ComicEpisodesViewModel) as FlowCollector<ComicEpisodes>)
        }
    }

    override fun reload() {
        lastRequest?.let { (comicId, referer) -> openComic(comicId, referer) }
    }

    override fun userState(): MutableLiveData<User?> = mutableUser
}
