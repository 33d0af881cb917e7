/*
 * Configures an HTTP client. A Builder collects the executor, the Moshi instance, the request and
 * response interceptor chains, the timeouts, a curl logging flag and a base URL, then fixes them
 * into a JoHttp. The with* methods each return a copy whose list has one more interceptor at the
 * end, so added steps sit after earlier ones. request ties a Call to this client, a Request and
 * the reified target class.
 */
package io.privonor.johttp

import io.privonor.executor.JoExecutorScope
import com.squareup.moshi.Moshi
import io.privonor.utils.Time
import io.privonor.utils.seconds

/**
 * Instances never change: each with* or enhanceMoshi call returns a new JoHttp through copy, and
 * this one stays as it was.
 */
class JoHttp private constructor(
    internal val executor: JoExecutorScope,
    internal val moshi: Moshi,
    internal val requestSteps: List<RequestInterceptorEntry>,
    internal val responseSteps: List<ResponseInterceptorEntry>,
    internal val asyncInterceptorDefaultTimeout: Time,
    internal val defaultTimeout: Time,
    internal val curlLoggingEnabled: Boolean,
    val baseUrl: BaseUrl?
) {
    /**
     * The parameter order here differs from the constructor's, with defaultTimeout before
     * asyncInterceptorDefaultTimeout; the arguments are passed to the constructor in its own
     * order, so each timeout lands in its matching field.
     */
    private fun copy(
        executor: JoExecutorScope = this.executor,
        moshi: Moshi = this.moshi,
        requestSteps: List<RequestInterceptorEntry> = this.requestSteps,
        responseSteps: List<ResponseInterceptorEntry> = this.responseSteps,
        defaultTimeout: Time = this.defaultTimeout,
        asyncInterceptorDefaultTimeout: Time = this.asyncInterceptorDefaultTimeout,
        curlLoggingEnabled: Boolean = this.curlLoggingEnabled,
        baseUrl: BaseUrl? = this.baseUrl
    ): JoHttp = JoHttp(executor, moshi, requestSteps, responseSteps, asyncInterceptorDefaultTimeout, defaultTimeout, curlLoggingEnabled, baseUrl)

    /**
     * Starts from the current Moshi's builder, so the existing configuration is kept and configure
     * adds to it.
     */
    fun enhanceMoshi(configure: Moshi.Builder.() -> Unit): JoHttp
        = copy(moshi = moshi.newBuilder().apply(configure).build())

    /**
     * Inline and reified so that T's runtime class can be passed to Call as T::class.java; for a
     * generic T such as List<Foo>, only the raw List class is passed.
     */
    inline fun <reified T : Any> request(request: Request): Call<T> {
        return Call(this, request, T::class.java)
    }

    /**
     * The timeout default comes from this instance's asyncInterceptorDefaultTimeout. List + builds
     * a new list, so the chain held by this instance is not changed.
     */
    fun withAsyncRequestInterceptor(timeout: Time = asyncInterceptorDefaultTimeout, interceptor: io.privonor.johttp.Builder.(() -> Unit) -> Unit): JoHttp = copy(
        requestSteps = requestSteps + AsyncRequestInterceptor(interceptor, timeout)
    )

    fun withAsyncResponseInterceptor(timeout: Time = asyncInterceptorDefaultTimeout, interceptor: ResponseTransformerScope.(java.util.function.Function<RawResponse, RawResponse>, ((Exception) -> Unit)) -> Unit): JoHttp = copy(
        responseSteps = responseSteps + AsyncResponseInterceptor(interceptor, timeout)
    )

    /**
     * Wrapping in SyncRequestInterceptor lets sync and async steps share one
     * RequestInterceptorEntry list and keep the order in which they were added.
     */
    fun withRequestInterceptor(interceptor: RequestInterceptor): JoHttp = copy(
        requestSteps = requestSteps + SyncRequestInterceptor(interceptor)
    )

    fun withResponseInterceptor(interceptor: ResponseInterceptor): JoHttp = copy(
        responseSteps = responseSteps + SyncResponseInterceptor(interceptor)
    )

    /**
     * Mutable: each add and setter changes this builder and returns it, so calls can be chained.
     */
    class Builder(
        private val executor: JoExecutorScope,
        private val moshi: Moshi
    ) {
        private val requestSteps = mutableListOf<RequestInterceptorEntry>()
        private val responseSteps = mutableListOf<ResponseInterceptorEntry>()
        // Defaults are 5 seconds for async interceptors, 30 seconds overall, curl logging off and
        // no base URL.
        private var asyncInterceptorsDefaultTimeout: Time = seconds(5L)
        private var defaultTimeout: Time = seconds(30L)
        private var curlLoggingEnabled: Boolean = false
        private var baseUrl: BaseUrl? = null

        // A later baseUrl call replaces the earlier one.
        fun baseUrl(url: String): Builder {
            baseUrl = BaseUrl(url)
            return this
        }

        fun baseUrl(base: BaseUrl): Builder {
            baseUrl = base
            return this
        }

        // --- Interceptors
        fun addAsyncRequestInterceptor(timeout: Time = asyncInterceptorsDefaultTimeout, interceptor: io.privonor.johttp.Builder.(() -> Unit) -> Unit): Builder {
            // The default timeout is read when this method is called, so
            // asyncInterceptorDefaultTimeout must be set before this call to affect this
            // interceptor.
            requestSteps += AsyncRequestInterceptor(interceptor, timeout)
            return this
        }

        fun addAsyncResponseInterceptor(timeout: Time = asyncInterceptorsDefaultTimeout, interceptor: ResponseTransformerScope.(java.util.function.Function<RawResponse, RawResponse>, ((Exception) -> Unit)) -> Unit): Builder {
            responseSteps += AsyncResponseInterceptor(interceptor, timeout)
            return this
        }

        fun addRequestInterceptor(interceptor: RequestInterceptor): Builder {
            requestSteps += SyncRequestInterceptor(interceptor)
            return this
        }

        fun addResponseInterceptor(interceptor: ResponseInterceptor): Builder {
            responseSteps += SyncResponseInterceptor(interceptor)
            return this
        }

        // --- Defaults
        fun asyncInterceptorDefaultTimeout(time: Time) = apply { asyncInterceptorsDefaultTimeout = time }
        fun defaultTimeout(time: Time) = apply { defaultTimeout = time }
        fun curlLoggingEnabled(enabled: Boolean) = apply { curlLoggingEnabled = enabled }

        // toList copies the step lists, so interceptors added to this builder after build do not
        // reach the built JoHttp.
        fun build(): JoHttp = JoHttp(
            executor,
            moshi,
            requestSteps.toList(),
            responseSteps.toList(),
            asyncInterceptorsDefaultTimeout,
            defaultTimeout,
            curlLoggingEnabled,
            baseUrl
        )
    }
}
