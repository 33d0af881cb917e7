package rx

import challenge.dataOrThrow
import challenge.toChallengeError
import com.lorvarix.api.common.response.challenge.ChallengeResponse
import io.reactivex.SingleObserver
import io.reactivex.SingleOperator
import io.reactivex.disposables.Disposable

/** Unwraps a challenge answer: its data goes on, its error (or an HTTP failure) is signalled as the challenge error. */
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
                observer.onSuccess(data)
            }

            override fun onError(e: Throwable) = observer.onError(e.toChallengeError())
        }
}
