package app.browse.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.domain.free.GetFreeRecent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The free tab's recent comics of the signed-in user. dataState holds the comics, dataFlow the
 * failure of the last load with its retry (Unauthorized when no one is signed in).
 */
class BrowseViewModel constructor(
    private val userSession: UserSessionViewModel,
    private val getFreeRecent: GetFreeRecent,
) : BaseViewModel() {

    private val recents = MutableLiveData<List<Comic>?>()
    private val error = MutableLiveData<CoroutineState.Error?>()
    private var job: Job? = null

    override fun getDataFlow(): LiveData<CoroutineState.Error?> = error

    override fun getDataState(): LiveData<List<Comic>?> = recents

    /** A new refresh replaces the one still running. */
    override fun refreshData() {
        job?.cancel()
        job = viewModelScope.launch {
            getFreeRecent.getFreeRecent(userSession.authToken, userSession.userId)
                .catch { error.value = CoroutineState.Error(it) { refreshData() } }
                .collect {
                    error.value = null
                    recents.value = it as List<Comic>
                }
        }
    }
}
