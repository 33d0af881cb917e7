package app.browse.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.livedata.LiveDataUtils
import com.lorvarix.library.domain.free.GetFreePreference
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.user.genre.SyncUserGenres
import kotlinx.coroutines.launch

/**
 * recordPurchase only posts to genreRequest; genreId, marketName and purchasePrice do not reach
 * any state held here.
 */
class GenreViewModel2(
    private val userState: UserSessionViewModel,
    private val getFreePreference: GetFreePreference,
    private val syncUserGenres: SyncUserGenres,
    private val getGenres: GetGenres,
) : PurchaseViewModel() {

    private val genreRequest = MutableLiveData<Unit>()
    private val genresResult = MutableLiveData<Result<List<Genre>>>()
    private val pendingGenres = MutableLiveData<Event<List<Genre>>>()
    private val genresError = MutableLiveData<Throwable>()

    override val genres = genresResult

    override val genreUpdate = LiveDataUtils.expose(pendingGenres)

    init {
        // The mapped LiveData is not used.
        pendingGenres.map { it }
    }

    override val errors = genresError

    private val syncState = MutableLiveData<Result<Unit>>()
    override val syncResult = syncState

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
