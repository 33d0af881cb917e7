/*
 * Collects refreshRentals through PostStartStateLambda and then PreferenceUpdateSuspend into
 * PreferenceSinkCollector. skipSave goes to both the update step and the collector, each built
 * with kind 2.
 */
package app.feed

import app.agreement2.PreferenceSinkCollector
import app.billing.flow.TransformFlow
import app.collections.PreferenceUpdateSuspend
import kotlinx.coroutines.CoroutineScope

class RefreshCollectLambda(
    val receiver: RentalsViewModel,
    val skipSave: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        TransformFlow(
            TransformFlow(receiver.refreshRentals(), PostStartStateLambda(receiver, null)),
            PreferenceUpdateSuspend(receiver, skipSave, null, 2),
        ).collect(PreferenceSinkCollector(receiver, skipSave, 2))
    }
}
