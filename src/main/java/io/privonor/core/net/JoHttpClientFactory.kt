/*
 * Creates a new JoHttp client on each invoke, using the shared executor scope, Moshi instance and
 * headers interceptor, with the backend URL plus a trailing slash as base.
 */
package io.privonor.core.net

import io.privonor.johttp.JoHttp
import kotlin.jvm.internal.Lambda

class JoHttpClientFactory : Lambda<JoHttp>, () -> JoHttp {
    constructor() : super(0)

    constructor(arity: Int) : super(arity)

    override fun invoke(): JoHttp {
        return JoHttp.Builder(
            TaskExecutor.executorScope.value,
            SdkState.moshi.value
        )
            .baseUrl(PrivonorHosts.backendUrl() + "/")
            .addRequestInterceptor(SdkState.headersInterceptor.value)
            .build()
    }

    companion object {
        @JvmField
        val DEFAULT = JoHttpClientFactory(0)
    }
}
