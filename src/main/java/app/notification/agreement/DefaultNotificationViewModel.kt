/*
 * Sends the user's day and night push choices through SetNotificationAgreement and exposes
 * progress and result as LiveData. Each setter first cancels any request still running. It then
 * maps its flags to a NotificationState and a NotificationAgreement and collects the returned flow
 * in viewModelScope. The start, error and success handlers are built with this view model plus the
 * request's flags or state. stateSource feeds both the state stream and the settings busy flag.
 */
package app.notification.agreement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.livedata.switchMapEvents
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.user.NotificationAgreement
import com.lorvarix.library.data.core.user.NotificationState
import com.lorvarix.library.domain.user.notification.agreement.SetNotificationAgreement
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class DefaultNotificationViewModel(
    private val user: UserSessionViewModel,
    private val setNotificationAgreement: SetNotificationAgreement
) : NotificationViewModel2() {
    /**
     * Only the latest request lives: each setter cancels the previous job before launching a new
     * one.
     */
    private var job: Job? = null
    // 푸시 알림 설정 상태: Start, Success or Error of the request in flight
    @JvmField
    val stateSource = MutableLiveData<CoroutineState>()
    private val state = stateSource.switchMapEvents()
    // True while a request runs.
    private val settings = stateSource.map { it is CoroutineState.Start }

    override fun getSettingsLiveData() = settings

    override fun getStateLiveData(): LiveData<CoroutineState> { return state }

    override fun setPushEnabled(enableDay: Boolean, enableNight: Boolean) {
        job?.let {
            it.cancel()
            job = null
        }
        job = viewModelScope.launch {
            // enableDay true gives DaytimeOn whatever the night flag is; day off with night on
            // gives DaytimeOffNightOff; both off gives DaytimeOff.
            val newPushState: NotificationState = if (enableDay) {
                NotificationState.DaytimeOn
            } else {
                if (enableNight) {
                    NotificationState.DaytimeOffNightOff
                } else {
                    NotificationState.DaytimeOff
                }
            }
            // Example: (false, true) gives DaytimeOffNightOff and sends (false, false, false);
            // (true, true) sends (true, true, true).
            val notificationAgreement = NotificationAgreement(
                enableDay,
                enableDay,
                if (newPushState == NotificationState.DaytimeOffNightOff) false else enableNight,
                null,
                null
            )

            // The onStart handler runs before the request, catch sees only upstream failures along
            // with the original flags, and each emitted value reaches the success collector with
            // newPushState.
            val completion = (setNotificationAgreement.setNotificationAgreement(user.userId, notificationAgreement) as Flow<Any?>)
                .onStart(StartStateCoroutine(this@DefaultNotificationViewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
                .catch(ErrorStateCoroutine(this@DefaultNotificationViewModel, null, enableDay, enableNight) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            completion.collect(AgreementSuccessCollector(this@DefaultNotificationViewModel, newPushState))
        }
    }

    override fun setNightPushEnabled(enablePush: Boolean, enableDay: Boolean, enableNight: Boolean) {
        job?.let {
            it.cancel()
            job = null
        }
        job = viewModelScope.launch {
            // Night on gives NightOn with day on and NightOnDaytimeOn with day off; night off
            // gives NightOffPushOn or NightOffPushOff depending on enablePush.
            val newPushState: NotificationState = if (enableNight) {
                if (enableDay) {
                    NotificationState.NightOn
                } else {
                    NotificationState.NightOnDaytimeOn
                }
            } else {
                if (enablePush) {
                    NotificationState.NightOffPushOn
                } else {
                    NotificationState.NightOffPushOff
                }
            }
            // Example: push false, day true, night false gives NightOffPushOff, so daytime is sent
            // as false; day false, night true gives NightOnDaytimeOn, so daytime is sent as true.
            val daytimeAgreed = when (newPushState) {
                NotificationState.NightOnDaytimeOn -> true
                NotificationState.NightOffPushOff -> false
                else -> enableDay
            }
            val notificationAgreement = NotificationAgreement(
                daytimeAgreed,
                daytimeAgreed,
                enableNight,
                null,
                null
            )

            val completion = (setNotificationAgreement.setNotificationAgreement(user.userId, notificationAgreement) as Flow<Any?>)
                .onStart(StartStateCoroutineB(this@DefaultNotificationViewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
                .catch(ErrorStateCoroutineB(this@DefaultNotificationViewModel, null, enablePush, enableDay, enableNight) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            completion.collect(AgreementSuccessCollectorB(this@DefaultNotificationViewModel, newPushState))
        }
    }

    // The saved NotificationState, posted once a request succeeds.
    @JvmField
    val mutableEvents = MutableLiveData<NotificationState>()
    /**
     * Returns the mutable instance itself, so callers can post to it too.
     */
    override fun getAgreementLiveData(): MutableLiveData<NotificationState> { return mutableEvents }
}
