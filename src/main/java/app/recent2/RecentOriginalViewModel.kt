package app.recent2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.original.recent.RecentOriginalComicPreference
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.original.recent.GetRecentOriginalComicPreference
import com.lorvarix.library.domain.original.recent.GetRecentOriginals
import com.lorvarix.library.domain.original.recent.SetRecentOriginalComicPreference
import kotlinx.coroutines.launch
import livedata.mergeStates
import app.livedata.switchMapEvents
import app.livedata.switchMapState
import paging.createLiveData
import app.auth4.UserSessionViewModel

/**
 * Drives the recent-originals list through adult and non-adult load states, the sort order and the
 * error flag.
 */
class RecentOriginalViewModel(
    private val userState: UserSessionViewModel,
    private val getGenres: GetGenres,
    val setRecentOriginalComicPreference: SetRecentOriginalComicPreference,
    val getRecentOriginalComicPreference: GetRecentOriginalComicPreference,
    val getRecentOriginals: GetRecentOriginals
) : RecentComicOrderViewModel() {

    private val authorityState = MutableLiveData<RecentOriginalPreference.Authority>()
    /**
     * Exposes the same instance as authorityState.
     */
    override val authority: MutableLiveData<RecentOriginalPreference.Authority> = authorityState

    private val loadingSource = MutableLiveData<CoroutineState>()
    override fun getLoading(): MutableLiveData<CoroutineState> = loadingValue
    private val loadingValue: MutableLiveData<CoroutineState> = loadingSource

    private val preferenceSource = MutableLiveData<LiveData<CoroutineState>>()
    override val preferenceState = preferenceSource.switchMapState()

    private val adultSource = MutableLiveData<CoroutineState>()
    private val nonAdultSource = MutableLiveData<CoroutineState>()
    val orderSource = MutableLiveData<RecentOriginalComicPreference.Order?>()
    /**
     * Starts as false so error has a value before any load.
     */
    private val errorSource = MutableLiveData(false)

    /**
     * comics emits the merge of the adult, non-adult and order states.
     */
    private val mergedState = mergeStates(adultSource, nonAdultSource, orderSource)

    override val adultState = adultSource.switchMapEvents()
    override fun getAuthorityLabel(): LiveData<String> = authorityLabelValue
    private val authorityLabelValue: LiveData<String> = adultSource.map { it.toString() }
    private val adultLoaded = adultSource.map { it is CoroutineState.Success }

    override fun getRecentOrders() = recentOrdersValue
    private val recentOrdersValue = orderSource.switchMapEvents()
    /**
     * A null order gives an empty label.
     */
    override fun getOrderLabel(): LiveData<String> = orderLabelValue
    private val orderLabelValue: LiveData<String> = orderSource.map { order ->
        when (order) {
            is RecentOriginalComicPreference.Order -> order.toString()
            else -> ""
        }
    }

    override val nonAdultState = nonAdultSource.switchMapEvents()
    override val emptyLabel: LiveData<String> = nonAdultSource.map { it.toString() }
    private val nonAdultLoaded = nonAdultSource.map { it is CoroutineState.Success }

    override fun getError(): LiveData<Boolean> = errorValue
    private val errorValue: LiveData<Boolean> = errorSource

    override val comics
        get() = mergedState

    /**
     * postValue hands the value to the main thread, so this may be called from any thread. Only
     * the last of several quick posts is delivered.
     */
    override fun setAuthority(authority: RecentOriginalPreference.Authority) {
        authorityState.postValue(authority)
    }

    override fun setShowAdult(showAdult: Boolean) {
        // Marks one state as done and lets the paging source drive the other
        val state = when (showAdult) {
            true -> {
                adultSource.postValue(CoroutineState.Success)
                nonAdultSource
            }
            false -> {
                nonAdultSource.postValue(CoroutineState.Success)
                adultSource
            }
        }

        // Every call builds a new paging LiveData that uses the current order and error sources,
        // and preferenceState switches to it.
        preferenceSource.postValue(
            createLiveData(viewModelScope, state, orderSource, errorSource, this::loadRecents)
        )
    }

    override fun setOrder(currentOrder: RecentOriginalComicPreference.Order?) {
        // Runs in viewModelScope, so the work stops when the view model is cleared.
        viewModelScope.launch { setRecentOriginalOrder(currentOrder) }
    }

}
