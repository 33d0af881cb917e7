package app.browse.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.free.FreePreference
import com.lorvarix.library.domain.free.GetFree
import com.lorvarix.library.domain.free.SetFreePreference
import com.lorvarix.library.domain.genre.GetGenres
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The free tab's paged list: each saved preference (genre and order) starts a new pager over
 * GetFree. With useScreenCache, saving the preference already shown keeps the shown pages.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class GenreFreeViewModel constructor(
    val getFree: GetFree,
    val getGenres: GetGenres,
    private val setFreePreference: SetFreePreference,
) : FreeViewModel() {

    private val preference = MutableStateFlow<FreePreference?>(null)

    /** No replay beyond the last request, so a late collector gets the current list. */
    private val requests = MutableSharedFlow<FreePreference>(replay = 1)

    /** The pages of the last saved preference; each new pager's data replaces the previous. */
    val pagingData = MutableStateFlow(PagingData.empty<Any>())

    init {
        viewModelScope.launch {
            requests
                .flatMapLatest { preference ->
                    Pager(
                        config = PagingConfig(pageSize = 16, enablePlaceholders = false),
                        pagingSourceFactory = { FreeViewModelFactory(preference, getFree, getGenres) },
                    ).flow
                }
                .cachedIn(viewModelScope)
                .collect { pagingData.value = it }
        }
    }

    /** Failure of the last save, with its retry. */
    private val saveError = MutableLiveData<CoroutineState.Error?>(null)
    private val bannerError = MutableLiveData<CoroutineState.Error?>(null)
    private val saving = MutableLiveData(false)

    override fun getBannerState(): LiveData<CoroutineState.Error?> = bannerError

    override fun getErrorState(): LiveData<Boolean> = saveError.map { it != null }

    override fun getFreeItems(): LiveData<CoroutineState.Error?> = saveError

    /** True while no preference is known yet. */
    override fun getGenreLiveData(): LiveData<Boolean> = preference.asLiveData().map { it == null }

    override fun getOrderState(): LiveData<Boolean> = saving

    override fun getPreferenceFlow(): MutableStateFlow<PagingData<Any>> = pagingData

    override fun savePreference(freePreference: FreePreference, flag: Boolean) {
        if (flag && preference.value == freePreference) return
        preference.value = freePreference
        viewModelScope.launch {
            setFreePreference.setFreePreference(freePreference)
                .onStart {
                    saving.value = true
                    saveError.value = null
                }
                .onCompletion { saving.value = false }
                .catch { saveError.value = CoroutineState.Error(it) { savePreference(freePreference, false) } }
                .collect()
            requests.emit(freePreference)
        }
    }
}
