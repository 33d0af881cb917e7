/*
 * Fetches the consent event from the API and emits a single Success or Failure to the collector.
 */
package app.consent2

import app.agreement4.ConsentEventContent
import app.lorvarix.common.CommonUtils
import app.logging.ListenerRegistry
import app.result.Failure
import app.result.Result
import app.result.Success
import app.util7.mapResponse
import comment.result.EmptyData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class ConsentEventCollector(private val serviceHolder: ConsentServiceHolder) {

    /**
     * Exceptions other than cancellation are logged and mapped to a Failure.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<ConsentEventContent>>) {
        try {
            val body = serviceHolder.service.consentEvent()
            val responseData = body.data
            
            // A null data field skips the mapping, and a null mapping result is treated the same
            // way, as an empty response.
            val response = responseData?.let(::mapResponse)
            
            if (response != null) {
                collector.emit(Success(response))
            } else {
                val message = "[ConsentEventContent] empty event in response"
                ListenerRegistry.sentinel.log(message)
                collector.emit(Failure(EmptyData.INSTANCE))
            }
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (error: Exception) {
            val message = "[ConsentEventContent] error = ${error.message}"
            ListenerRegistry.sentinel.log(message)
            collector.emit(Failure(CommonUtils.mapThrowable(error)))
        }
    }
}
