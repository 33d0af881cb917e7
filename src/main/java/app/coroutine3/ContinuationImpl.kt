/*
 * Adds cached interception to a continuation. intercepted() asks the context's interceptor for a
 * wrapper once and then reuses it, falling back to this continuation when no interceptor is
 * present. releaseIntercepted() hands the wrapper back to the interceptor and replaces it with
 * CompletedContinuation.
 */
package app.coroutine3

import app.continuation.ContinuationCallback
import app.continuation.ContinuationInterceptor
import app.continuation.ContinuationStep

internal abstract class ContinuationImpl(
    private val _context: ContinuationStep?,
    completion: ContinuationCallback<Any?>?
) : BaseContinuation(completion) {
    constructor(completion: ContinuationCallback<Any?>?) : this(completion?.context, completion)

    @Transient
    private var intercepted: ContinuationCallback<Any?>? = null

    /**
     * Throws if the continuation was built with a null context.
     */
    override val context: ContinuationStep
        get() = _context!!

    fun intercepted(): ContinuationCallback<Any?> =
        intercepted ?:
        (context[ContinuationInterceptor.Key]?.interceptContinuation(this) ?: this)
            .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted

        // Skips the release when no interceptor wrapped this continuation, because then the cached
        // value is this object itself.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor.Key]!!.releaseInterceptedContinuation(intercepted)
        }
        // marks the intercepted continuation as released
        this.intercepted = CompletedContinuation
    }
}
