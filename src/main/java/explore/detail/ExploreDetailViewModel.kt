package explore.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.locale.ExploreMenuItem
import app.auth4.UserSessionViewModel
import com.lorvarix.library.data.core.explore.ExploreDetailPreference
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.domain.explore.detail.GetExploreDetailComics
import com.lorvarix.library.domain.explore.detail.GetExploreDetailPreference
import com.lorvarix.library.domain.explore.detail.GetExploreDetailTags
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import paging.ComicPagingSource

/**
 * Explore detail screen: the chosen shortcut menu, its tags, the selected tag and the stored
 * preference. The helpers in this package (ExploreInputCollector, TagSelector2,
 * ExploreSelectionUpdater, LoadShortcutMenuLambda, ...) update the state and send the events.
 */
class ExploreDetailViewModel(
    internal val userState: UserSessionViewModel,
    private val getExploreDetailTags: GetExploreDetailTags,
    private val getExploreDetailPreference: GetExploreDetailPreference,
    val getExploreDetailComics: GetExploreDetailComics,
    private val getGenres: GetGenres,
) : ViewModel() {

    /**
     * Every field starts null; ExploreSelectionUpdater replaces the whole model when a shortcut is
     * chosen.
     */
    internal val mutableState = MutableStateFlow(UiModel2())

    internal val eventChannel = MutableSharedFlow<UiEvent>()

    /**
     * Signals that the refresh flag in the state changed (SetLoadingLambda).
     */
    internal val _action = MutableSharedFlow<Unit>()

    /**
     * The tags of the current shortcut menu, empty until ExploreInputCollector stores a list.
     */
    internal val tags = MutableStateFlow<List<Tag>>(emptyList())

    fun getPreference(): Flow<ExploreDetailPreference?> = getExploreDetailPreference()

    /**
     * category is the label of the "all" tag that the list starts with.
     */
    fun getTags(menu: String, category: String): Flow<List<Tag>> =
        getExploreDetailTags.getTagsWithAll(menu, category)

    fun uiState(): StateFlow<UiModel2> = mutableState

    fun events(): SharedFlow<UiEvent> = eventChannel

    fun tags(): StateFlow<List<Tag>> = tags

    /**
     * Starts the screen: the host answers ShortcutChange with its shortcut (selectMenu), whose tags,
     * first tag and stored preference then load in turn (ShortcutReady, TagsUpdatedEvent, TagIdReady).
     */
    fun load() {
        viewModelScope.launch { eventChannel.emit(ShortcutChange) }
    }

    fun selectMenu(item: ExploreMenuItem) {
        viewModelScope.launch { ExploreSelectionUpdater(this@ExploreDetailViewModel, item).update() }
    }

    /** A tapped tag (ItemSelectCallback): the list reloads for it (TagIdChange). */
    fun selectTag(tagId: String) {
        viewModelScope.launch {
            if (tags.value.none { it.id == tagId }) return@launch
            mutableState.emit(mutableState.value.copy(tagId = tagId))
            eventChannel.emit(TagIdChange(tagId))
        }
    }

    /**
     * Puts the load state of the comics list in the model (ComicsHolder kind 12; Java callers: setLoadState).
     */
    @JvmName("setLoadState")
    fun send(state: LoadState2) {
        viewModelScope.launch { mutableState.emit(mutableState.value.copy(state = state)) }
    }

    fun setRefreshing(refreshing: Boolean) {
        viewModelScope.launch(block = SetLoadingLambda(this, refreshing))
    }

    /** Each paging request (SetLoadingLambda's _action) starts a new Pager over the menu's comics for the state's tag and preference (ExploreRequestEmitter, ExploreComicsFetcher kind 0), the comics' genre ids named by GetGenres' genres (ComicGenreMapper). */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingFlow: Flow<PagingData<Any>> = _action.flatMapLatest {
        Pager(PagingConfig(pageSize = 20, initialLoadSize = 20, enablePlaceholders = false)) {
            ComicPagingSource { offset, limit ->
                flow { ExploreRequestEmitter(mutableState.value).emitTo(this) }
                    .transformLatest<Any?, Any?> { ExploreComicsFetcher(this@ExploreDetailViewModel, offset, limit, 0).fetch(this, it) }
                    .combine(getGenres.invoke()) { page, genres -> ComicGenreMapper().map(page as PagingResponse<Comic>, genres as List<Genre>) }
            }
        }.flow as Flow<PagingData<Any>>
    }.cachedIn(viewModelScope)

    /** Loads the current menu's tags; category labels the "all" tag (HomeFragment passes it on ShortcutReady). */
    fun showError(category: String) {
        viewModelScope.launch(block = LoadShortcutMenuLambda(this, category))
    }

    /** Selects the tag saved before recreation, or the first one (TagIdReady). */
    fun onTagsUpdated(tagId: String?) {
        viewModelScope.launch { TagSelector2(this@ExploreDetailViewModel, tagId ?: "").select() }
    }

    /** Reads the stored preference: ExploreInputCollector puts it in the state and sends PreferenceReady, which pages the list (as the filter sheet's choice does). */
    fun onTagIdReady() {
        viewModelScope.launch { ExploreComicsLoader(this@ExploreDetailViewModel).load() }
    }

    /** Pages the list again with the refresh indicator (ErrorActionHandler on a shown list). */
    fun refresh() = setRefreshing(true)

    @Suppress("UNUSED_PARAMETER")
    fun reload(clear: Boolean) = setRefreshing(false)

    fun selectComic(comic: Comic) {
        viewModelScope.launch { eventChannel.emit(ComicSelect(comic)) }
    }
}
