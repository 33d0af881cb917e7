/*
 * Sends remote consent agreements for the selected channels and emits exactly one result to the
 * given collector. The SERVICE call runs first, then the PUSH call, and each successful response
 * is merged into a running copy of the initial settings. Any failure other than cancellation is
 * logged, emitted as a Failure, and ends the run, so PUSH is never attempted after SERVICE fails.
 * An empty selection emits success with an empty set and the unchanged settings, without any
 * remote call.
 */
package app.consent2

import app.agreement4.ConsentAgreeResult
import app.agreement4.ConsentState
import app.agreement4.PushChannel
import app.lorvarix.common.CommonUtils
import app.logging.ListenerRegistry
import app.result.Failure
import app.result.Result
import app.result.Success
import app.util7.earliestAgreedAt
import com.lorvarix.library.data.core.user.NotificationAgreement
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class ConsentAgreementUpdater(
    private val selections: Set<PushChannel>,
    private val initialSettings: ConsentState,
    private val repository: ConsentRepository,
    private val userId: Long
) {

    /**
     * Builds currentState step by step, so a later step copies from the state the earlier step
     * already updated.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<ConsentAgreeResult>>) {
        var currentState = initialSettings

        if (selections.isEmpty()) {
            collector.emit(Success(ConsentAgreeResult(emptySet(), initialSettings)))
            return
        }

        if (selections.contains(PushChannel.SERVICE)) {
            // runCatching also catches CancellationException, which is why the error branch below
            // checks for it and rethrows it.
            val serviceResult = runCatching {
                val token = ConsentRepository.currentAuthToken(repository)
                repository.serviceRemote.set(token, userId, true, true, true).first()
            }

            // Only timer, subscription and marketingEmail come from the response; the other fields
            // keep their earlier values.
            currentState = serviceResult.getOrNull()?.let { agreements ->
                currentState.copy(
                    timer = agreements.timer,
                    subscription = agreements.subscription,
                    marketingEmail = agreements.marketingEmail
                )
            } ?: currentState

            serviceResult.exceptionOrNull()?.let { error ->
                if (error is CancellationException) throw error
                val message = "[ConsentRepository] agree SERVICE error = ${error.message}"
                ListenerRegistry.sentinel.log(message)
                collector.emit(Failure(CommonUtils.mapThrowable(error)))
                return
            }
        }

        // Reached only when SERVICE was not selected or its call succeeded.
        if (selections.contains(PushChannel.PUSH)) {
            val pushResult = runCatching {
                repository.pushRemote.setNotificationAgreement(
                    userId,
                    NotificationAgreement(true, true, true, null, null)
                ).first()
            }

            // If earliestAgreedAt yields null, the previous pushAgreedAt is kept instead of being
            // cleared.
            currentState = pushResult.getOrNull()?.let { agreements ->
                currentState.copy(
                    daytimeAgreed = agreements.daytimeAgreed,
                    nightAgreed = agreements.nightAgreed,
                    pushAgreedAt = earliestAgreedAt(agreements) ?: currentState.pushAgreedAt
                )
            } ?: currentState

            pushResult.exceptionOrNull()?.let { error ->
                if (error is CancellationException) throw error
                val message = "[ConsentRepository] agree PUSH error = ${error.message}"
                ListenerRegistry.sentinel.log(message)
                collector.emit(Failure(CommonUtils.mapThrowable(error)))
                return
            }
        }

        // The success result carries every selected channel, including any that were not SERVICE
        // or PUSH and so caused no call.
        collector.emit(Success(ConsentAgreeResult(selections, currentState)))
    }
}
