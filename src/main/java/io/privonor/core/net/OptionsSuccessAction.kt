/*
 * Forwards success to the options listener when invoked as a no-argument callback.
 */
package io.privonor.core.net

import io.privonor.sdk.PlaytimeOptionsListener
import kotlin.jvm.internal.Lambda

internal class OptionsSuccessAction(
    private val listener: PlaytimeOptionsListener,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        listener.onSuccess()
        return Unit
    }
}
