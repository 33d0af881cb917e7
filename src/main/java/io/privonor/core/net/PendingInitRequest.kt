package io.privonor.core.net

import io.privonor.internal.InitType
import io.privonor.monitoring.AsyncTimer
import io.privonor.sdk.PlaytimeInitialisationListener
import io.privonor.sdk.PlaytimeOptions

/**
 * Pending initialization request.
 *
 * @property sdkHash     SDK-hash.
 * @property options     Optional configuration options for initialization.
 * @property listener    Optional callback to be notified about initialization events.
 * @property initType    Initialization type.
 * @property initMetric  Async metric for measuring initialization duration.
 */
internal data class PendingInitRequest(
    val sdkHash: String?,
    val options: PlaytimeOptions?,
    val listener: PlaytimeInitialisationListener?,
    val initType: InitType,
    val initMetric: AsyncTimer
)
