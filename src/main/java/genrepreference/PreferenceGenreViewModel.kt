package genrepreference

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.AccountStore
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.genre.excluded.GetExcludedGenres
import com.lorvarix.library.domain.genre.excluded.SetExcludedGenres
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take

/**
 * The excluded-genres preference: loads every genre with the signed-in user's excluded ones
 * (genres) and saves a new choice; state is whether a request runs, action what the screen must do.
 */
class PreferenceGenreViewModel(
    private val getGenres: GetGenres,
    private val getExcludedGenres: GetExcludedGenres,
    private val setExcludedGenres: SetExcludedGenres,
    private val accountStore: AccountStore,
    private val userId: () -> Long
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val state = MutableLiveData<Boolean>()
    private val _action = MutableLiveData<ExcludedGenresPreferenceAction>()
    val action: LiveData<ExcludedGenresPreferenceAction> get() = _action
    /** Every genre, and the excluded ones among them. */
    val genres = MutableLiveData<Pair<List<Genre>, List<Genre>>>()

    @Suppress("UNCHECKED_CAST")
    fun loadExcludedGenres() {
        (getGenres() as Flow<List<Genre>>).take(1)
            .combine(getExcludedGenres.getExcludedGenres(accountStore.getAuthToken(), userId()).take(1)) { all, excluded -> all to excluded }
            .onStart { state.value = true }
            .onEach { genres.value = it; _action.value = ExcludedGenresPreferenceAction.Refresh }
            .catch { _action.value = ExcludedGenresPreferenceAction.Error(it) }
            .onCompletion { state.value = false }
            .launchIn(scope)
    }

    fun saveExcludedGenres(excludedGenres: List<Genre>, callback: () -> Unit) {
        setExcludedGenres.setExcludedGenres(accountStore.getAuthToken(), userId(), excludedGenres).take(1)
            .onStart { state.value = true }
            .onEach { _action.value = ExcludedGenresPreferenceAction.Close }
            .catch { _action.value = ExcludedGenresPreferenceAction.Error(it) }
            .onCompletion { state.value = false; callback() }
            .launchIn(scope)
    }

    fun release() = scope.cancel()
}
