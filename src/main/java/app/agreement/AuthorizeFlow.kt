/*
 * Performs one authorization call as a flow step: the stored request is converted, sent via
 * authorizeLanvoNo, and the converted response is emitted as Success. Other exceptions are logged
 * and emitted as a mapped Failure rather than thrown.
 */
package app.agreement

import api.LanvoNoAuthApi
import app.result.Failure
import app.result.Result
import app.result.Success
import lanvono.LanvoNoAuthorizeParam
import app.lorvarix.common.CommonUtils.mapThrowable
import kotlinx.coroutines.flow.FlowCollector
import app.logging.Sentinel as Logger
import mapper.convertAppToAppToAuthorizeParamType
import mapper.convertAuthorizeResponse
import java.util.concurrent.CancellationException

class AuthorizeFlow(
    private val service: LanvoNoAuthApi,
    private val request: LanvoNoAuthorizeParam
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        try {
            val result = service
                .authorizeLanvoNo(convertAppToAppToAuthorizeParamType(request))
            collector.emit(Success(convertAuthorizeResponse(result)))
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being caught below
            // and emitted as a Failure.
            throw e
        } catch (e: Exception) {
            Logger.error("[LanvoNoAuthRepository] authorize error = ${e.message}")
            collector.emit(Failure(mapThrowable(e)))
        }
    }
}
