package io.privonor.core.net

import io.privonor.sdk.connect.RewardsConnectResetFailureException
import io.privonor.sdk.connect.RewardsConnectResetListener

/**
 * Handles errors that occur during a Rewards Connect reset operation.
 * It wraps the original [Exception]'s message into a [RewardsConnectResetFailureException]
 * and dispatches it to the provided [RewardsConnectResetListener].
 */
internal class RewardsConnectResetErrorHandler(
    private val listener: RewardsConnectResetListener
) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        // Only the message is passed on, and it may be null. The original exception type and stack
        // trace do not reach the listener.
        listener.onFailure(
            RewardsConnectResetFailureException(error.message)
        )
    }
}
