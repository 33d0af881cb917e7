package app.browse.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.livedata.LiveDataUtils
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.genre.Genre
import com.lorvarix.library.domain.free.GetFreePreference
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.user.genre.SyncUserGenres
import kotlinx.coroutines.launch

/**
 * recordPurchase only posts to genreRequest; genreId, marketName and purchasePrice do not reach
 * any state held here.
 */
class GenreViewModel2(
    @JvmField internal val userState: UserSessionViewModel,
    private val getFreePreference: GetFreePreference,
    private val syncUserGenres: SyncUserGenres,
    private val getGenres: GetGenres,
) : PurchaseViewModel() {

    private val genreRequest = MutableLiveData<Unit>()
    @JvmField internal val genresResult = MutableLiveData<List<Genre>>()
    @JvmField internal val pendingGenres = MutableLiveData<CoroutineState>()
    @JvmField internal val genresError = MutableLiveData<String>()
    @JvmField internal val preferenceGenreId = MutableLiveData<String?>()

    override fun getPurchaseResult() = genresResult

    private val genreUpdate = LiveDataUtils.expose(pendingGenres)
    override fun getPurchaseFlow() = genreUpdate

    init {
        // The mapped LiveData is not used.
        pendingGenres.map { it }
    }

    override fun getPurchaseError() = genresError

    @JvmField internal val syncState = MutableLiveData<Genre>()
    override fun getPurchaseState() = syncState

    override fun recordPurchase(
        genreId: Long,
        marketName: String,
        purchasePrice: String
    ) {
        // postValue may run off the main thread, and several posts before the main thread
        // dispatches are delivered as one value.
        viewModelScope.launch {
            genreRequest.postValue(Unit)
        }
    }
}
