// AgreementViewModel of another version, moved here verbatim: its body (LoadingState, AgreementItem, list-valued
// setUserAgreements, NotificationAgreement.agreement) fits neither the domain use cases nor the screen, which binds the
// AgreementViewModel2 contract served by the app/agreement2 lambdas. Left out of the build.
package app.agreement2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.livedata.switchMapEvents
import app.state.LoadingState
import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.remote.response.error.HttpError
import com.lorvarix.library.domain.user.agreement.GetUserAgreements
import com.lorvarix.library.domain.user.agreement.SetUserAgreements
import com.lorvarix.library.domain.user.notification.agreement.GetNotificationAgreement
import com.lorvarix.library.domain.user.notification.agreement.SetNotificationAgreement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AgreementViewModel(
    private val userViewModel: UserSessionViewModel,
    private val getUserAgreements: GetUserAgreements,
    private val setUserAgreements: SetUserAgreements,
    private val getNotificationAgreement: GetNotificationAgreement,
    private val setNotificationAgreement: SetNotificationAgreement,
) : AgreementsViewModel() {

    private val mutableLoading = MutableLiveData<LoadingState?>()
    override val loading: MutableLiveData<LoadingState?> = mutableLoading

    val mutableAgreements = MutableLiveData<List<AgreementItem>>()
    override val agreements: MutableLiveData<List<AgreementItem>> = mutableAgreements

    private val mutableErrors = MutableLiveData<Throwable?>()
    override val errors: MutableLiveData<Throwable?> = mutableErrors

    val mutableNotificationAgreement = MutableLiveData<NotificationAgreement>()
    override val notificationAgreement: LiveData<NotificationAgreement> = mutableNotificationAgreement.switchMapEvents()
    override val notificationAgreementLabel: LiveData<Boolean> = mutableNotificationAgreement.map { notificationAgreement ->
        notificationAgreement.agreement
    }

    override fun refresh() {
        viewModelScope.launch {
            getNotificationAgreement(userViewModel.userId)
                .flowOn(Dispatchers.Main)
                .collect { notificationAgreement ->
                    mutableNotificationAgreement.value = notificationAgreement
                }
        }
    }

    override fun loadAgreements(state: LoadingState) {
        viewModelScope.launch {
            // combine emits only after both sources have emitted once, then again whenever either
            // emits, pairing it with the other's latest value.
            combine(
                getUserAgreements(userViewModel.authToken, userViewModel.userId),
                getNotificationAgreement(userViewModel.userId),
            ) { agreements, notificationAgreement -> agreements to notificationAgreement }
                .flowOn(Dispatchers.Main)
                .onStart {
                    // Clears any earlier error so a stale one is not shown during this attempt.
                    mutableErrors.value = null
                }
                .onStart {
                    // The onStart chained last runs first, so loading is set before errors are
                    // cleared; both happen before either source is collected.
                    mutableLoading.value = state
                }
                .collect { (agreements, notificationAgreement) ->
                    mutableAgreements.value = agreements
                    // Loading agreements also refreshes the notification agreement and its label.
                    mutableNotificationAgreement.value = notificationAgreement
                }
        }
    }

    override fun setNotificationEnabled(enabled: Boolean) {
        viewModelScope.launch {
            // The store call below runs only after this expression yields a value; if it throws
            // instead, the flow fails and neither the stored agreement nor the local copy changes.
            flow { emit(HttpError.throwHttpErrorForUser(userViewModel.authToken.isClient)) }
                .flowOn(Dispatchers.Main)
                .onStart {
                    mutableErrors.value = null
                }
                .collect {
                    setNotificationAgreement(userViewModel.userId, enabled)
                    // Without a loaded agreement the value stays null, so the stored change is not
                    // reflected locally until the next load.
                    mutableNotificationAgreement.value = mutableNotificationAgreement.value?.copy(agreement = enabled)
                }
        }
    }

    override fun agreeAll() {
        viewModelScope.launch {
            // Uses the list held at launch time; filterNotNull skips the whole save when nothing
            // has been loaded yet.
            flow { emit(mutableAgreements.value) }
                .filterNotNull()
                .map { agreements -> agreements.map { agreement -> agreement.copy(agreed = true) } }
                .onEach { agreements ->
                    setUserAgreements(userViewModel.authToken, userViewModel.userId, agreements)
                }
                .onStart {
                    mutableErrors.value = null
                }
                .onStart {
                    // Loading is cleared rather than given a state for this action.
                    mutableLoading.value = null
                }
                .collect { agreements ->
                    mutableAgreements.value = agreements
                }
        }
    }

    override fun disagreeAll() {
        viewModelScope.launch {
            flow { emit(mutableAgreements.value) }
                .filterNotNull()
                .map { agreements -> agreements.map { agreement -> agreement.copy(agreed = false) } }
                .onEach { agreements ->
                    setUserAgreements(userViewModel.authToken, userViewModel.userId, agreements)
                }
                .onStart {
                    mutableErrors.value = null
                }
                .onStart {
                    mutableLoading.value = null
                }
                .collect { agreements ->
                    mutableAgreements.value = agreements
                }
        }
    }

    override fun saveAgreements() {
        viewModelScope.launch {
            flow { emit(mutableAgreements.value) }
                .filterNotNull()
                .onEach { agreements ->
                    setUserAgreements(userViewModel.authToken, userViewModel.userId, agreements)
                }
                .onStart {
                    mutableErrors.value = null
                }
                .collect { agreements ->
                    mutableAgreements.value = agreements
                }
        }
    }

    override fun toggleNotification() {
        viewModelScope.launch {
            // Does nothing until a notification agreement has been loaded.
            val notificationAgreement = mutableNotificationAgreement.value ?: return@launch
            setNotificationEnabled(!notificationAgreement.agreement)
        }
    }
}
