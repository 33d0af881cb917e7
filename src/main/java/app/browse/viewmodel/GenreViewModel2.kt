/*
 * Loads the genre list for a purchase request and exposes it through LiveData under the purchase
 * getter names. recordPurchase() starts a coroutine that merges the user's synced genres with the
 * full genre list, then pairs that with the free preference. Start, error and result handling are
 * handed to helper lambda classes that receive this view model and the call's arguments.
 * getPurchaseResult, getPurchaseFlow, getPurchaseError and getPurchaseState return genresResult,
 * the exposed form of pendingGenres, genresError and syncState.
 */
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
import com.lorvarix.library.data.core.free.FreePreference
import com.lorvarix.library.data.core.user.genre.UserGenres
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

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

    /**
     * getPurchaseFlow hands out this exposed form rather than pendingGenres itself.
     */
    private val genreUpdate = LiveDataUtils.expose(pendingGenres)
    override fun getPurchaseFlow() = genreUpdate

    init {
        // The mapped LiveData is not used.
        pendingGenres.map { it }
    }

    override fun getPurchaseError() = genresError

    @JvmField internal val syncState = MutableLiveData<Genre>()
    override fun getPurchaseState() = syncState

    /**
     * genreId feeds the sync call and the error handler. marketName and purchasePrice are also
     * passed to the error and result handlers.
     */
    override fun recordPurchase(
        genreId: Long,
        marketName: String,
        purchasePrice: String
    ) {
        // Each call starts a new collection in viewModelScope without cancelling earlier ones, and
        // every collection ends when the view model is cleared.
        viewModelScope.launch {
            genreRequest.postValue(Unit)
            // The user's genres (synced under the launch time) over the genre list, its "all" entry
            // labelled marketName, with the saved preference; purchasePrice is the genre to keep.
            @Suppress("UNCHECKED_CAST")
            val genres = combine(
                syncUserGenres.syncUserGenres(userState.authToken, userState.userId, genreId),
                getGenres() as Flow<List<Genre>>,
                GenreFilterLambda(this@GenreViewModel2, marketName, null) as suspend (UserGenres?, List<Genre>) -> List<Genre>?,
            )
            // combine emits only after both flows have produced a value, then again whenever
            // either one changes, each time pairing the latest preference with the latest list.
            // The unchecked casts hold only if the helper classes really have these function
            // types.
            @Suppress("UNCHECKED_CAST")
            combine(getFreePreference() as Flow<FreePreference>, genres) { preference, list -> Pair(preference, list) }
                .onStart(StartEmitterLambda(this@GenreViewModel2, null) as suspend FlowCollector<Pair<FreePreference, List<Genre>?>>.() -> Unit)
                .catch(RetryErrorLambda(genreId, this@GenreViewModel2, marketName, purchasePrice, null) as suspend FlowCollector<Pair<FreePreference, List<Genre>?>>.(Throwable) -> Unit)
                .collect(GenresLoadedEmitter(this@GenreViewModel2, purchasePrice, marketName, genreId))
        }
    }
}
