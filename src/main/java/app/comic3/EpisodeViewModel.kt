/*
 * Keeps episode screen state in LiveData fields returned by the ComicViewModel overrides, and
 * sends one-shot page and episode events through two shared flows. The emit jobs write to the
 * public MutableSharedFlow fields, while the getters hand out read-only views of them. Selecting
 * an episode sets the page index LiveData and can also emit that index; persistState and
 * clearPageIndex copy or drop a plain snapshot of it. The autoNext flag is set by loadNext and
 * cleared whenever loadGenre receives an alias that differs from the current one.
 */
package app.comic3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import comment.post.StampPosition
import com.lorvarix.library.data.core.comic.ComicReferer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.util4.postIfChanged

class EpisodeViewModel : ComicViewModel() {
    private val refererSource = MutableLiveData<ComicReferer>()
    override fun getReferer(): MutableLiveData<ComicReferer> = refererSource
    private val readySource = MutableLiveData<Boolean>()
    private val ready = readySource
    private val episodeAliasSource = MutableLiveData<String>()
    private val episodeAlias = episodeAliasSource
    private val pageIndexSource = MutableLiveData<Int>()
    private val pageIndex = pageIndexSource
    /**
     * Created with no replay or buffer, so emit suspends until subscribers take the value, and a
     * value sent with no subscriber is lost.
     */
    val pageEventFlow = MutableSharedFlow<Int>()
    private val pageEventState = pageEventFlow.asSharedFlow()
    private val endedSource = MutableLiveData<Boolean>()
    private val ended = endedSource
    val episodeEventFlow = MutableSharedFlow<StampPosition?>()
    private val episodeEventState = episodeEventFlow.asSharedFlow()
    private var selectedGenre: String? = null
    override fun getSelectedGenre(): String? = selectedGenre
    private var pageIndexValue: Int? = null
    override fun getPageIndexValue(): Int? = pageIndexValue
    private var autoNext = false
    override fun isAutoNext(): Boolean = autoNext

    override fun getRefreshing(): MutableLiveData<Boolean> = ready

    override fun getPageEvents(): SharedFlow<Int> = pageEventState

    override fun getEpisodeEvents(): SharedFlow<StampPosition?> = episodeEventState

    override fun setRefreshing(refreshing: Boolean) {
        readySource.value = refreshing
    }

    override fun selectGenre(genre: String?) {
        selectedGenre = genre
    }

    override fun openReferer(referer: ComicReferer?) {
        refererSource.value = referer
    }

    override fun persistState() {
        // The snapshot is null if no index has been set yet.
        pageIndexValue = pageIndex.getValue()
    }

    override fun loadGenre(episodeAlias: String, immediate: Boolean) {
        // A different alias, including the first one when none is set yet, turns auto-advance off.
        if (episodeAliasSource.getValue() != episodeAlias) {
            autoNext = false
        }
        if (immediate) {
            episodeAliasSource.postValue(episodeAlias)
        } else {
            if (immediate) {
                throw IllegalStateException()
            }
            episodeAliasSource.postIfChanged(episodeAlias)
        }
    }

    override fun refresh() {
        endedSource.value = true
    }

    override fun getThumbnails(): MutableLiveData<String> = episodeAlias

    override fun getEndedLive(): MutableLiveData<Boolean> = ended

    override fun getTitle(): MutableLiveData<Int> = pageIndex

    override fun loadNext() {
        autoNext = true
    }

    override fun selectEpisode(index: Int, emit: Boolean) {
        // The value setter must run on the main thread; emitting happens in viewModelScope so the
        // suspending emit does not block the caller.
        pageIndexSource.value = index
        if (emit) {
            viewModelScope.launch {
                PageIndexEmitJob(this@EpisodeViewModel, index).run()
            }
        }
    }

    override fun onItemClick(position: StampPosition?) {
        viewModelScope.launch {
            EpisodeEmitJob(this@EpisodeViewModel, position).run()
        }
    }

    override fun clearPageIndex() {
        pageIndexValue = null
    }
}
