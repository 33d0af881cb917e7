/*
 * Runs one participation request and emits a Result to the collector. The result is either Success
 * with the mapped status and message, or Failure built from the caught exception; cancellation is
 * rethrown so the coroutine stops instead of emitting Failure.
 */
package app.consent2

import app.agreement4.EventParticipateResult
import app.lorvarix.common.CommonUtils
import app.result.Failure
import app.result.Result
import app.result.Success
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class EventParticipateFlow(
    private val repository: EventParticipateRepository
) {
    suspend fun collect(collector: FlowCollector<Result<EventParticipateResult>>) {
        try {
            val data = repository.service.participate().data
            // A null data body gives a null status, which maps to UNKNOWN.
            val status = EventParticipateRepository.toParticipationStatus(data?.status)
            collector.emit(Success(EventParticipateResult(status, data?.message)))
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            collector.emit(Failure(CommonUtils.mapThrowable(e)))
        }
    }
}
