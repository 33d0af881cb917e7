package data.safecall

import app.lorvarix.common.CommonUtils
import app.logging.ListenerRegistry
import app.result.Failure
import app.result.Result
import app.result.Success
import comment.result.EmptyData
import comment.result.NetworkError
import com.lorvarix.library.data.remote.response.BaseResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * 공통 API 호출 헬퍼
 * 1. try-catch 네트워크 예외 처리 자동화
 * 2. 표준 FlowCollector 지원
 */
suspend inline fun <T> FlowCollector<Result<T>>.safeApiCallFlow(
    crossinline block: suspend () -> BaseResponse,
    crossinline mapper: (BaseResponse) -> T?
) {
    // Each call emits exactly one Result. Exceptions other than cancellation, from block or
    // mapper, are logged and become NetworkError.
    val result: Result<T> = try {
        val response = block()

        // 1. 성공/실패 분기 처리
        if (response.isSuccess(response.code)) {
            val data = mapper(response)
            // A success code whose mapper returns null is reported as EmptyData, not Success.
            if (data != null) {
                Success(data)
            } else {
                // 데이터가 null인 경우
                Failure(EmptyData.INSTANCE)
            }
        } else {
            // 2. 실패 시 에러 매핑
            val errorResult = CommonUtils.mapErrorCode(response.code)
            Failure(errorResult)
        }

    } catch (e: CancellationException) {
        // On the JVM the coroutine CancellationException is this type, so cancellation propagates
        // rather than becoming NetworkError.
        throw e // 코루틴 취소 예외는 다시 던짐 (중요)
    } catch (e: Exception) {
        ListenerRegistry.sentinel.log("[safeApiCall] Exception: ${e.message}")
        // 네트워크 에러 등
        Failure(NetworkError.INSTANCE)
    }
    emit(result)
}
