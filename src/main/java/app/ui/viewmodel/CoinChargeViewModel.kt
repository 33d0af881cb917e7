package app.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.lorvarix.common.LocaleSettings
import app.dispatch.SwitchFunction
import androidx.paging.PagedList
import app.livedata.LiveDataUtils
import app.livedata.switchMapEvents
import app.livedata.switchMapState
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.coin.GetCoinCharges
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.coin.charge.CoinCharge
import kotlinx.coroutines.flow.Flow
import paging.createLiveData

class CoinChargeViewModel(
    locale: LocaleSettings,
    val userState: UserSessionViewModel,
    val getCoinCharges: GetCoinCharges
) : BaseViewModel() {
    /**
     * Holds the LiveData currently feeding combinedState. Posting a new one switches combinedState
     * over to that source.
     */
    private val resultState = MutableLiveData<LiveData<PagedList<CoinCharge>>?>()
    val primaryState = MutableLiveData<CoroutineState?>()
    private val secondaryState = MutableLiveData<CoroutineState?>()
    private val tertiaryState = MutableLiveData<CoroutineState?>()

    private val busyState = MutableLiveData(false)

    val combinedState = resultState.switchMapState()

    val methodState = LiveDataUtils.mergeSources(primaryState, secondaryState, tertiaryState)

    val paymentMethods = primaryState.switchMapEvents()
    /**
     * True only while the primary state is in Start. A null state falls to the else branch and
     * throws, as does any state other than these four.
     */
    val openMethodsAction = primaryState.map { state ->
        when (state) {
            CoroutineState.Ready -> false
            CoroutineState.Start -> true
            CoroutineState.Success -> false
            else -> if (state is CoroutineState.Error) false else throw NoWhenBranchMatchedException()
        }
    }
    /**
     * Disabled while loading or canceled. Enabled once loading ends, whether it succeeded or
     * failed.
     */
    val methodsEnabled = primaryState.map { state ->
        when (state) {
            CoroutineState.Ready -> false
            CoroutineState.Start -> false
            CoroutineState.Success -> true
            else -> if (state is CoroutineState.Error) true else throw NoWhenBranchMatchedException()
        }
    }

    val processingPayment = tertiaryState.switchMapEvents()
    /**
     * False for all four states.
     */
    val openProcessingAction = tertiaryState.map { state ->
        when (state) {
            CoroutineState.Ready -> false
            CoroutineState.Start -> false
            CoroutineState.Success -> false
            else -> if (state is CoroutineState.Error) false else throw NoWhenBranchMatchedException()
        }
    }

    val typeState = secondaryState.switchMapEvents()
    /**
     * Shows the error title only for an Error. Every other state, including null, gives no title.
     */
    val secondaryTitle = secondaryState.map { coroutineState ->
        when (coroutineState) {
            is CoroutineState.Error -> app.resources.R.string.viewer_booster_charge_type_error
            else -> null
        }
    }
    /**
     * Passes the Error itself through so the observer can use its details. The other three states
     * give null.
     */
    val showSecondaryAction = secondaryState.map { state ->
        when (state) {
            CoroutineState.Ready -> null
            CoroutineState.Start -> null
            CoroutineState.Success -> null
            else -> if (state is CoroutineState.Error) state else throw NoWhenBranchMatchedException()
        }
    }

    val isBusy: LiveData<Boolean> = busyState

    /** The error of the first load (primary) or of a refresh (secondary), or null for any other state. */
    private val primaryError = primaryState.map { it as? CoroutineState.Error }

    /** Range loads (tertiary): the footer holder keeps the error for its retry. */
    private val footerError = tertiaryState.map { it as? CoroutineState.Error }

    /** The pull-to-refresh indicator follows the refresh load. */
    private val refreshing = secondaryState.map { it is CoroutineState.Start }

    /** The footer shows once the first load is over (the refresh state was marked done). */
    private val footerVisible = secondaryState.map { it is CoroutineState.Success }

    /** The list shows unless the first load brought nothing (busyState is the empty flag). */
    private val listVisible = busyState.map { !it }

    // The screen's fields: list (price), first-load error (thumbnail, also retried after sign-in),
    // refresh indicator (selectedItems), footer flag and state (progress, title), and the six the
    // list binding reads (errors, content, empty, loading, list).
    override fun getPrice(): LiveData<PagedList<CoinCharge>> = combinedState
    override fun getThumbnail(): LiveData<CoroutineState.Error?> = primaryError
    override fun getSelectedItems(): LiveData<Boolean> = refreshing
    override fun getProgress(): LiveData<Boolean> = footerVisible
    override fun getTitle(): LiveData<CoroutineState.Error?> = footerError
    override fun getErrorMessage(): LiveData<CoroutineState.Error?> = primaryError
    override fun getStatus(): LiveData<CoroutineState.Error?> = showSecondaryAction
    override fun getAuthor(): LiveData<Boolean> = methodsEnabled
    override fun getDescription(): LiveData<Boolean> = isBusy
    override fun getGenre(): LiveData<Boolean> = openMethodsAction
    override fun getRating(): LiveData<Boolean> = listVisible

    val errorState = MutableLiveData<Long?>(null)

    /**
     * busy = true marks primary as Success and loads through secondary; false does the reverse.
     */
    override fun setBusy(busy: Boolean) {
        // One state is marked as done, the other one drives the new load
        val state = if (busy) {
            primaryState.postValue(CoroutineState.Success)
            secondaryState
        } else {
            secondaryState.postValue(CoroutineState.Success)
            primaryState
        }
        val liveData = createLiveData(
            viewModelScope,
            state,
            tertiaryState,
            busyState,
            { page: Int, size: Int -> SwitchFunction(this, 12).invoke(page, size) as Flow<PagingResponse<CoinCharge>> },
        )
        // combinedState moves to this new source once the post is delivered.
        resultState.postValue(liveData)
    }
}
