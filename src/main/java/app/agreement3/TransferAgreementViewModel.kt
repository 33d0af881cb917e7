/*
 * Decides whether the transfer agreement step applies to the current user and publishes that as a
 * TransferAgreementState through LiveData. refresh() cancels any earlier lookup, then posts
 * Agreement straight away for signed-out users or the KOREA locale; otherwise it posts whatever
 * GetTransferAgreementState emits for the user id. startRequest() refreshes the session for
 * signed-in users and reports the outcome through a Boolean callback. A separate Boolean LiveData
 * carries the loading flag.
 */
package app.agreement3

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.lorvarix.common.LocaleSettings
import app.util4.postIfChanged
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.isms.TransferAgreementState
import com.lorvarix.library.domain.isms.GetTransferAgreementState
import com.lorvarix.ui.signin.SignInActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class TransferAgreementViewModel(
    private val locale: LocaleSettings,
    private val user: UserSessionViewModel,
    private val getTransferAgreementState: GetTransferAgreementState,
) : BaseViewModel() {

    // Internal State
    val agreementStateMutable = MutableLiveData<TransferAgreementState>()
    override fun getMessages() = agreementStateMutable

    private val loadingState = MutableLiveData<Boolean>()
    override fun getErrors() = loadingState

    private var transferJob: Job? = null

    override fun setLoading(loading: Boolean) {
        loadingState.postIfChanged(loading)
    }

    override fun startRequest(
        requester: Context,
        requestId: Function1<*, *>,
    ) {
        // This is an unchecked cast, so callers must pass a (Boolean) -> Unit or the call to
        // requestId fails at runtime.
        requestId as (Boolean) -> Unit
        val isUser = user.authToken.isUser
        if (isUser) {
            // When isUser is true, requester must be a SignInActivity, or this cast throws
            // ClassCastException.
            val activity = requester as SignInActivity
            viewModelScope.launch {
                // A failure reports false once, while each value the flow emits reports true, so
                // the callback can run more than once.
                user.refreshUserFlow(activity, false)
                    .catch { requestId(false) }
                    .collect { requestId(true) }
            }
        } else {
            requestId(true)
        }
    }

    override fun refresh() {
        // Cancelling first stops an older, slower lookup from posting over the newer result.
        transferJob?.cancel()
        transferJob = viewModelScope.launch {
            // This local shadows the user property, which is why the user id below is read through
            // the qualified this.
            val user = user.getUser()
            if (user == null) {
                // Logout user don't need check agreement.
                agreementStateMutable.postValue(TransferAgreementState.Agreement)
            } else {
                when (locale.loadLocaleType()) {
                    LorvarixLocaleType.KOREA -> {
                        // Korea user don't need check agreement.
                        agreementStateMutable.postValue(TransferAgreementState.Agreement)
                    }
                    else -> {
                        val userId = this@TransferAgreementViewModel.user.userId
                        // Any error in the lookup falls back to Agreement, so the observer always
                        // gets some state.
                        getTransferAgreementState.getTransferAgreementState(userId)
                            .catch { agreementStateMutable.postValue(TransferAgreementState.Agreement) }
                            .collect { agreementStateMutable.postValue(it as TransferAgreementState) }
                    }
                }
            }
        }
    }
}
