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
import com.lorvarix.library.domain.comic.episodes.GetComicEpisodesForSuggested
import com.lorvarix.library.domain.user.GetStateUser
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The comic episodes screen: one comic with its episodes, the load status, the signed-in user and
 * the comics recommended for that comic.
 * The helpers in this package (ComicStartAction, EpisodesCollector, ComicErrorAction,
 * ComicDataCollector, ComicResetAction) post into the LiveData fields below.
 */
class ComicEpisodesViewModel(
    private val getComicEpisodes: GetComicEpisodes,
    getStateUser: GetStateUser,
    private val getComicEpisodesForSuggested: GetComicEpisodesForSuggested,
) : ComicViewModel() {

    @JvmField
    val mutableStatus = MutableLiveData<CoroutineState>()

    @JvmField
    val mutableEpisodes = MutableLiveData<ComicEpisodes?>()

    @JvmField
    val mutableUser = MutableLiveData<User?>()

    /**
     * The recommended comics of the shown comic, loaded by reload(): written by ComicDataCollector
     * kind 0 and, on a failed load, emptied by ComicResetAction kind 0.
     */
    @JvmField
    val mutableBookmark = MutableLiveData<List<*>>()

    init {
        // A failing user flow leaves the user null.
        viewModelScope.launch {
            getStateUser()
                .catch(ComicResetAction(this@ComicEpisodesViewModel, null, 1) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                .collect(ComicDataCollector(this@ComicEpisodesViewModel, 1) as FlowCollector<Any?>)
        }
    }

    override fun clearState() {
        mutableEpisodes.value = null
    }

    /**
     * Holds the error of the last load, null while loading or after a success.
     */
    override fun comicLiveData(): LiveData<CoroutineState.Error?> = mutableStatus.map { it as? CoroutineState.Error }

    override fun episodesLiveData(): MutableLiveData<ComicEpisodes?> = mutableEpisodes

    /**
     * The recommended comics (a List of Comic), which the screen shows under the comic.
     */
    override fun errorState(): MutableLiveData<List<*>> = mutableBookmark

    override fun loadingLiveData(): LiveData<Boolean> = mutableStatus.map { it.isRunning() }

    override fun loadComic(comicId: String, referer: ComicReferer) {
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

    /**
     * Loads the comics recommended for the comic shown now (the screen calls this once the comic
     * has filled the page), for the signed-in user when there is one.
     */
    override fun reload() {
        val comicId = mutableEpisodes.value?.comic?.id ?: return
        val user = mutableUser.value
        viewModelScope.launch {
            getComicEpisodesForSuggested.getEpisodesForSuggested(user?.id, user?.adult == true, comicId)
                .filterNotNull()
                .catch(ComicResetAction(this@ComicEpisodesViewModel, null, 0) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                .collect(ComicDataCollector(this@ComicEpisodesViewModel, 0) as FlowCollector<Any?>)
        }
    }

    override fun userState(): MutableLiveData<User?> = mutableUser
}
