/*
 * Builds a new NetworkProvider around the current SDK provider each time it is invoked.
 */
package io.privonor.core.net

import kotlin.jvm.internal.Lambda

object ProviderFactory : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return NetworkProvider(
            SdkState.provider.value,
        )
    }

}
