package app.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.isms.SetTransferAgreementState
import app.livedata.switchMapEvents
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.util4.postIfChanged
import app.auth4.UserSessionViewModel

class TransferAgreementViewModel(
    private val user: UserSessionViewModel,
    private val setTransferAgreementState: SetTransferAgreementState,
) : PurchaseViewModel() {
    private val localeSource = MutableLiveData(LorvarixLocaleType.KOREA)
    override fun getLocale() = localeSource

    private val agreementCheckedSource = MutableLiveData(false)
    override fun getAgreementChecked() = agreementCheckedSource

    @JvmField internal val transferRequest = MutableLiveData<Any>()

    private val mappedTransfer: LiveData<Any> = transferRequest.map { it }
    override fun getMappedTransfer() = mappedTransfer
    private val transferFlow: LiveData<Any> = transferRequest.switchMapEvents()
    override fun getTransferFlow() = transferFlow

    /** The failed transfer (the binding shows its error view), null while none has failed. */
    private val error: LiveData<CoroutineState.Error?> = transferRequest.map { it as? CoroutineState.Error }
    override fun getError() = error

    /** True while a transfer request runs (the binding's loading indicator). */
    private val loading: LiveData<Boolean> = transferRequest.map { it == CoroutineState.Start }
    override fun getLoading() = loading

    @JvmField internal val eventSource = MutableLiveData<Any>()
    override fun getEvent(): MutableLiveData<Any> = eventSource

    private var transferJob: Job? = null

    override fun setLocale(locale: LorvarixLocaleType) {
        localeSource.postIfChanged(locale)
        if (localeSource.value != locale) {
            agreementCheckedSource.postIfChanged(false)
        }
    }

    override fun setProcessing(isRunning: Boolean) {
        // Cancelling the previous request first means only the latest call can post a state or
        // flip the checkbox.
        transferJob?.cancel()
        transferJob = viewModelScope.launch {
            setTransferAgreementState
                .setTransferAgreementState(
                    user.userId,
                    isRunning,
                )
                .onStart {
                    transferRequest.postIfChanged(CoroutineState.Start)
                }
                .onStart {
                    if (isRunning) {
                        transferRequest.postIfChanged(CoroutineState.Start)
                    }
                }
                .catch {
                    // A failure is posted as the transfer state, with a retry of the same request.
                    transferRequest.postIfChanged(CoroutineState.Error(it) { setProcessing(isRunning) })
                }
                .collect {
                    // The use case emits the server's Boolean answer; failures arrive in catch.
                    transferRequest.postIfChanged(CoroutineState.Success)
                    // An accepted request sets the checkbox to the answered state, so the checked
                    // state follows what the server accepted.
                    agreementCheckedSource.postIfChanged(it as Boolean)
                    // The answer also goes out as an event; setValue must run on the main thread,
                    // and viewModelScope collects on the main dispatcher.
                    eventSource.setValue(it as Boolean)
                }
        }
    }

    override fun toggleAgreement() {
        // A null value counts as checked here, so null becomes false. Otherwise false becomes true
        // and true becomes false.
        agreementCheckedSource.postIfChanged(agreementCheckedSource.value == false)
    }
}
