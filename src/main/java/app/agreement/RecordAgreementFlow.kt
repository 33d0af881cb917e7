/*
 * Records a user's agreement as a flow step: the stored param becomes a request, which is sent
 * with its userId to fetchUserAgreement. The response code then decides whether Success or Failure
 * is emitted. Exceptions other than cancellation are logged and emitted as a Failure from
 * mapThrowable.
 */
package app.agreement

import api.UserAgreementApi
import app.result.Failure
import app.result.Result
import app.result.Success
import lanvono.LanvoNoAgreementParam
import app.lorvarix.common.CommonUtils.mapErrorCode
import app.lorvarix.common.CommonUtils.mapThrowable
import kotlinx.coroutines.flow.FlowCollector
import app.logging.Sentinel as Logger
import mapper.toAgreementRequest
import java.util.concurrent.CancellationException

class RecordAgreementFlow(
    private val service: UserAgreementApi,
    private val agreement: LanvoNoAgreementParam
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
        try {
            val request = toAgreementRequest(agreement)

            val result = service.fetchUserAgreement(agreement.userId, request)
            // A response code of 0 means the agreement was recorded
            if (result.code == 0) {
                collector.emit(Success(Unit))
            } else {
                // Any nonzero code is turned into a Failure by mapErrorCode, so server-side
                // rejections reach the collector without passing through the catch below.
                collector.emit(Failure(mapErrorCode(result.code)))
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation stops the coroutine instead of becoming a Failure.
            throw e
        } catch (e: Exception) {
            Logger.error("[LanvoNoAgreementRepository] recordAgreement error = ${e.message}")
            collector.emit(Failure(mapThrowable(e)))
        }
    }
}
