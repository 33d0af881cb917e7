/*
 * Returns a new ApplicationInfoProvider built on the SDK's stored application context each time it
 * is called.
 */
package io.privonor.core.net

import io.privonor.utils.ApplicationInfoProvider

internal object ApplicationInfoProviderFactory : () -> Any {
    override fun invoke(): Any {
        return ApplicationInfoProvider(SdkState.appContext)
    }
}
