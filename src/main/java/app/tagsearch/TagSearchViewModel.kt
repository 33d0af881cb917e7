/*
 * Drives the tag search screen: the UiModel lives in the _state StateFlow, one-off signals go
 * through _events, and paged comics come from pagingData. Most public methods launch a helper
 * object in viewModelScope and return at once, so repeated calls can run concurrently. Every value
 * sent to pagingEvents replaces the current pager with a fresh one. savePreference persists the
 * current tab, locale, order and the given tag ids.
 */
package app.tagsearch

import app.calendar3.NoOpStringCollector
import app.pribeto.StepSuspendLambda as SuspendAdapter
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.viewModelScope
import app.lorvarix.common.LocaleSettings
import app.auth4.UserSessionViewModel
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.tag.search.TagSearchPreference
import com.lorvarix.library.data.core.tag.search.TagSearchTab
import com.lorvarix.library.domain.device.GetDeviceUseCase
import com.lorvarix.library.domain.search.GetTagSearchComicsPaging
import com.lorvarix.library.domain.search.GetTagSearchGroups
import com.lorvarix.library.domain.search.GetTagSearchPreference
import com.lorvarix.library.domain.search.SetTagSearchPreference
import com.lorvarix.library.domain.xapi.LogXApiTagSearch
import app.deeplink.DeeplinkIntents
import app.ui.outcome.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import androidx.paging.cachedIn
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.search.TagSearchComic
import kotlinx.coroutines.flow.Flow
import paging.ComicPagingSource

class TagSearchViewModel(
    val userState: UserSessionViewModel,
    val locale: LocaleSettings,
    val getTagSearchGroups: GetTagSearchGroups,
    val getTagSearchPreference: GetTagSearchPreference,
    val setTagSearchPreference: SetTagSearchPreference,
    val getTagSearchComicsPaging: GetTagSearchComicsPaging,
    val getDeviceUseCase: GetDeviceUseCase,
    val logXApiTagSearch: LogXApiTagSearch,
    deeplinkIntents: DeeplinkIntents
) : BaseViewModel(deeplinkIntents) {
    /**
     * No replay: a value emitted while nothing collects this flow is dropped.
     */
    val pagingEvents = MutableSharedFlow<Any>()
    /**
     * flatMapLatest ignores the emitted value, cancels the previous Pager's flow and builds a new
     * one; cachedIn keeps loaded pages in viewModelScope so re-collecting reuses them.
     */
    val pagingData = pagingEvents.flatMapLatest {
        // Each page reads the current tab, selection and header (TagSearchPagingFactory).
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false)) {
            // The initial load equals PAGE_SIZE (20) instead of the library's default of three
            // pages, and placeholders are off.
            ComicPagingSource(TagSearchPagingFactory(this) as (Int, Int) -> Flow<PagingResponse<TagSearchComic>?>)
        }.flow
    }.cachedIn(viewModelScope)
    /**
     * Lazy: locale.localeType() runs on the first .value read, and savePreference casts that value
     * to LorvarixLocaleType.
     */
    val localeType = lazy { locale.localeType() }
    val _state = MutableStateFlow(UiModel())
    /**
     * Same object as _state, so outside code can also write it; StateFlow skips values equal to
     * the current one.
     */
    val state: MutableStateFlow<UiModel> = _state
    val _events = MutableSharedFlow<Any>()
    /**
     * No replay or buffer: events emitted while no collector is active are lost.
     */
    val events: MutableSharedFlow<Any> = _events

    fun dispatch(state: LoadState) {
        viewModelScope.launch { SelectionSyncCollector(this@TagSearchViewModel, state)() }
    }

    /**
     * The selection is read at call time, before the coroutine starts; a null selection or a null
     * list becomes empty.
     */
    fun loadComics(includeOnly: Boolean) {
        val include = _state.value.selection?.include ?: emptyList()
        val exclude = _state.value.selection?.exclude ?: emptyList()
        viewModelScope.launch { TagListRefresher(include, exclude, includeOnly, this@TagSearchViewModel)(this) }
    }

    fun loadTagSearch(include: Boolean, exclude: Boolean, asc: Boolean) {
        viewModelScope.launch { loadTagSearchTask(this@TagSearchViewModel, exclude, include, asc) }
    }

    fun changeOrder(order: TagSearchPreference.Order) {
        // Without a tab, returns without launching anything.
        val tab = _state.value.tab ?: return
        viewModelScope.launch { TagSearchLocaleLoader(this@TagSearchViewModel, order, tab)() }
    }

    fun resetSelection() { viewModelScope.launch { TagSearchStateSync(this@TagSearchViewModel).sync(this) } }

    fun switchTotalMatch() { viewModelScope.launch { TagSearchStateReset(this@TagSearchViewModel)() } }

    fun toSortDialog() { viewModelScope.launch { TagSearchOrderEmitter(this@TagSearchViewModel)() } }

    fun toTotalMatchHelpDialog() { viewModelScope.launch { _events.emit(TagSearchHelpShown) } }

    /** The exclude group's header: runs the search again with the current selection. */
    fun toTagSearch() { viewModelScope.launch { _events.emit(TagSearchRefresh) } }

    /**
     * Suspends in the caller's coroutine, unlike the launching methods above.
     */
    suspend fun loadTagGroups(tab: TagSearchTab, totalMatch: Boolean, uuid: String?) = TagSearchGroupsLoader(this, tab, totalMatch, uuid)()

    companion object {
        private const val PAGE_SIZE = 20

        // Reads tab and header from _state and returns before writing if no tab is set. Example:
        // with a null header the order becomes Order.default. The id lists are copied with
        // toMutableList.
        @JvmStatic
        suspend fun savePreference(
            viewModel: TagSearchViewModel,
            includeTagIds: List<Int>,
            excludeTagIds: List<Int>
        ) {
            val state = viewModel._state
            val tab = state.value.tab ?: return
            val order = state.value.header?.order ?: TagSearchPreference.Order.default
            val preference = TagSearchPreference(
                tab = tab,
                locale = viewModel.localeType.value as LorvarixLocaleType,
                order = order,
                includeTagIds = includeTagIds.toMutableList(),
                excludeTagIds = excludeTagIds.toMutableList()
            )
            // collect suspends until the set flow completes, so savePreference returns only after
            // the write finishes or its error reaches the catch handler.
            viewModel.setTagSearchPreference.setTagSearchPreference(preference)
                .catch(SuspendAdapter(3, 14, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                .collect(NoOpStringCollector.INSTANCE)
        }
    }
}
