package rx

import challenge.dataOrThrow
import challenge.toChallengeError
import com.lorvarix.api.common.response.challenge.ChallengeIdResponse
import com.lorvarix.api.common.response.challenge.ChallengeResponse
import io.reactivex.SingleObserver
import io.reactivex.SingleOperator
import io.reactivex.disposables.Disposable

/** Unwraps a challenge answer: its data goes on (with the answer's id as its request id), its error (or an HTTP failure) is signalled as the challenge error. */
class ChallengeOperator<T : Any> : SingleOperator<T, ChallengeResponse<T>> {
    override fun apply(observer: SingleObserver<in T>): SingleObserver<in ChallengeResponse<T>> =
        object : SingleObserver<ChallengeResponse<T>> {
            override fun onSubscribe(d: Disposable) = observer.onSubscribe(d)

            override fun onSuccess(response: ChallengeResponse<T>) {
                val data = try {
                    response.dataOrThrow()
                } catch (e: Throwable) {
                    observer.onError(e)
                    return
                }
                // The answer's id goes with its data, for the calls that send it back (X-LZ-Request-Id).
                (data as? ChallengeIdResponse)?.requestId = response.id
                observer.onSuccess(data)
            }

            override fun onError(e: Throwable) = observer.onError(e.toChallengeError())
        }
}
