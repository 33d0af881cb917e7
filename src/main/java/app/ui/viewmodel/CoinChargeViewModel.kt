package app.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.lorvarix.common.LocaleSettings
import app.dispatch.SwitchFunction
import app.livedata.merge
import app.livedata.switchMapEvent
import app.livedata.switchMapState
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.coin.GetCoinCharges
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
    private val resultState = MutableLiveData<LiveData<CoroutineState>?>()
    val primaryState = MutableLiveData<CoroutineState?>()
    private val secondaryState = MutableLiveData<CoroutineState?>()
    private val tertiaryState = MutableLiveData<CoroutineState?>()

    private val busyState = MutableLiveData(false)

    override val combinedState = resultState.switchMapState()

    override val methodState = merge(primaryState, secondaryState, tertiaryState)

    override val paymentMethods = primaryState.switchMapEvent()
    /**
     * True only while the primary state is in Start. A null state falls to the else branch and
     * throws, as does any state other than these four.
     */
    override val openMethodsAction = primaryState.map { state ->
        when (state) {
            CoroutineState.Canceled -> false
            CoroutineState.Start -> true
            CoroutineState.Success -> false
            else -> if (state is CoroutineState.Error) false else throw NoWhenBranchMatchedException()
        }
    }
    /**
     * Disabled while loading or canceled. Enabled once loading ends, whether it succeeded or
     * failed.
     */
    override val methodsEnabled = primaryState.map { state ->
        when (state) {
            CoroutineState.Canceled -> false
            CoroutineState.Start -> false
            CoroutineState.Success -> true
            else -> if (state is CoroutineState.Error) true else throw NoWhenBranchMatchedException()
        }
    }

    override val processingPayment = tertiaryState.switchMapEvent()
    /**
     * False for all four states.
     */
    override val openProcessingAction = tertiaryState.map { state ->
        when (state) {
            CoroutineState.Canceled -> false
            CoroutineState.Start -> false
            CoroutineState.Success -> false
            else -> if (state is CoroutineState.Error) false else throw NoWhenBranchMatchedException()
        }
    }

    override val typeState = secondaryState.switchMapEvent()
    /**
     * Shows the error title only for an Error. Every other state, including null, gives no title.
     */
    override val secondaryTitle = secondaryState.map { coroutineState ->
        when (coroutineState) {
            is CoroutineState.Error -> app.resources.R.string.viewer_booster_charge_type_error
            else -> null
        }
    }
    /**
     * Passes the Error itself through so the observer can use its details. The other three states
     * give null.
     */
    override val showSecondaryAction = secondaryState.map { state ->
        when (state) {
            CoroutineState.Canceled -> null
            CoroutineState.Start -> null
            CoroutineState.Success -> null
            else -> if (state is CoroutineState.Error) state else throw NoWhenBranchMatchedException()
        }
    }

    override val isBusy: LiveData<Boolean> = busyState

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
            SwitchFunction(this, 12),
        )
        // combinedState moves to this new source once the post is delivered.
        resultState.postValue(liveData)
    }
}
