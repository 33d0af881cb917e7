/*
 * Holds the notification settings state in LiveData fields and hands them to the
 * AgreementViewModel2 base class through its getter overrides. Each action launches a coroutine in
 * viewModelScope that either runs a launch block object or builds a flow pipeline. Every helper in
 * those pipelines (start, error, mapping and collector) is constructed with this view model, so
 * that it can post to the fields below. Two read-only LiveData values are derived from
 * mutableNotificationAgreement, so any step that posts a new state updates both of them.
 */
package app.agreement2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.agreement.AgreementMappingFlow
import app.auth4.UserSessionViewModel
import app.datastore.TransformingFlow
import app.flow.FlowAdapter
import app.util4.postIfChanged
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.core.user.NotificationState
import com.lorvarix.library.data.core.user.UserAgreements
import com.lorvarix.library.domain.user.agreement.GetUserAgreements
import com.lorvarix.library.domain.user.agreement.SetUserAgreements
import com.lorvarix.library.domain.user.notification.agreement.GetNotificationAgreement
import com.lorvarix.library.domain.user.notification.agreement.SetNotificationAgreement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The notification settings screen's view model (the AgreementViewModel2 contract). The request
 * state, the notification agreement pair, the user agreements and the system permission are held
 * here; the steps in this package post to them.
 */
class AgreementViewModel(
    @JvmField val userViewModel: UserSessionViewModel,
    private val getUserAgreements: GetUserAgreements,
    @JvmField val setUserAgreements: SetUserAgreements,
    private val getNotificationAgreement: GetNotificationAgreement,
    @JvmField val setNotificationAgreement: SetNotificationAgreement,
) : AgreementViewModel2() {

    // Start, Success or Error of the latest request; every step writes this one field.
    @JvmField val mutableNotificationAgreement = MutableLiveData<CoroutineState>()

    /**
     * Pairs a nullable NotificationState with a NotificationAgreement. The same object is exposed
     * read-only as agreements and mutable through getStateLiveData.
     */
    @JvmField val mutableAgreements = MutableLiveData<Pair<NotificationState?, NotificationAgreement>>()
    val agreements: LiveData<Pair<NotificationState?, NotificationAgreement>> = mutableAgreements

    /**
     * Despite its name, it holds a nullable UserAgreements, and getSaveLiveData hands it out.
     */
    @JvmField val mutableErrors = MutableLiveData<UserAgreements?>()

    // Whether the system lets the app post notifications.
    @JvmField val mutableLoading = MutableLiveData<Boolean>()

    /**
     * Keeps the state only when it is a CoroutineState.Error and turns every other state into
     * null. An observer therefore sees null again once the next Start or Success is posted. Like
     * any map result, it updates only while something observes it.
     */
    private val errorLiveData: LiveData<CoroutineState.Error?> =
        mutableNotificationAgreement.map { it as? CoroutineState.Error }

    /**
     * It is true while the latest state reports isRunning(), as decided by CoroutineState and not
     * by this class.
     */
    private val runningLiveData: LiveData<Boolean> = mutableNotificationAgreement.map { it.isRunning() }

    /**
     * Of the five getters, the two derived ones return read-only LiveData, while the other three
     * return the mutable fields themselves, so callers can post to them directly.
     */
    override fun getAgreementsLiveData(): LiveData<CoroutineState.Error?> = errorLiveData

    override fun getNotificationLiveData(): LiveData<Boolean> = runningLiveData

    override fun getSaveLiveData(): MutableLiveData<UserAgreements?> = mutableErrors

    override fun getStateLiveData(): MutableLiveData<Pair<NotificationState?, NotificationAgreement>> = mutableAgreements

    override fun getUpdateLiveData(): MutableLiveData<Boolean> = mutableLoading

    /** Loads the user agreements and the notification agreement together. */
    @Suppress("UNCHECKED_CAST")
    override fun submit(thunkInvoker: () -> Any?) {
        // combine emits only after both the user agreements flow and the notification agreement
        // flow have produced a value, and then emits the latest Pair whenever either one emits.
        // onStart runs before collection begins. catch sees failures from combine and onStart, but
        // not failures thrown inside the collector. The casts adapt the helper objects to the
        // function types those operators expect.
        viewModelScope.launch {
            combine(
                getUserAgreements(userViewModel.authToken, userViewModel.userId),
                getNotificationAgreement.getNotificationAgreement(userViewModel.userId),
            ) { userAgreements, notificationAgreement -> Pair(userAgreements, notificationAgreement) }
                .onStart(AgreementsStartLambda(this@AgreementViewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
                .catch(AgreementsErrorLambda(this@AgreementViewModel, thunkInvoker, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                .collect(NotificationAgreementCollector(this@AgreementViewModel) as FlowCollector<Any?>)
        }
    }

    /** Toggles the daytime notification agreement. */
    override fun loadAgreements() {
        // Each call starts a new coroutine with the block object, and earlier ones are not
        // cancelled.
        viewModelScope.launch(block = LoadAgreementsLambda(this))
    }

    /** Toggles the night notification agreement. */
    override fun refresh() {
        viewModelScope.launch(block = ObserveAgreementsLambda(this))
    }

    /** Toggles the timer agreement. */
    @Suppress("UNCHECKED_CAST")
    override fun toggleNotification() {
        viewModelScope.launch {
            // flatMapConcat collects the inner flow for each upstream value before it takes the
            // next value. This pipeline matches the one in reset except for the last argument to
            // AgreementMappingFlow (2 here, 1 there) and the helper objects it uses.
            AgreementMappingFlow(TransformingFlow(FlowAdapter(CurrentAgreementLambda(this@AgreementViewModel)), 12), 2)
                .flatMapConcat(ReceiveAgreementLambda(this@AgreementViewModel, null) as suspend (Any?) -> Flow<Any?>)
                .onStart(ToggleStartLambda(this@AgreementViewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
                .catch(ToggleErrorLambda(this@AgreementViewModel, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                .collect(UserAgreementsCollector(this@AgreementViewModel) as FlowCollector<Any?>)
        }
    }

    /** Toggles the subscription agreement. */
    override fun saveAgreements() {
        viewModelScope.launch(block = CollectNotificationAgreementLambda(this))
    }

    /** Toggles the marketing e-mail agreement. */
    @Suppress("UNCHECKED_CAST")
    override fun reset() {
        viewModelScope.launch {
            // The source is built with the same CurrentAgreementLambda and the same 12 as in
            // toggleNotification, so only the final argument and the helpers decide what this path
            // does.
            AgreementMappingFlow(TransformingFlow(FlowAdapter(CurrentAgreementLambda(this@AgreementViewModel)), 12), 1)
                .flatMapConcat(SetAgreementLambda(this@AgreementViewModel, null) as suspend (Any?) -> Flow<Any?>)
                .onStart(SaveStartLambda(this@AgreementViewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
                .catch(SaveErrorLambda(this@AgreementViewModel, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                .collect(AgreementsCollector(this@AgreementViewModel) as FlowCollector<Any?>)
        }
    }

    /**
     * The coroutine belongs to viewModelScope, so it is cancelled along with the scope when the
     * view model is cleared.
     */
    override fun setNotificationEnabled(enabled: Boolean) {
        viewModelScope.launch {
            // PreferenceSinkCollector's kind 0, written out: that collector's other kinds cast to the
            // lists' view models. The emitted value is unused; the flag given here is posted.
            flowOf(enabled).collect { mutableLoading.postIfChanged(enabled) }
        }
    }
}
