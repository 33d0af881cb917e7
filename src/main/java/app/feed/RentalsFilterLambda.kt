/*
 * Builds a new RentalsPreference from the current one, with a filter chosen by archived. It passes
 * that preference to editMode and collects the result into RentalsFlowCollector kind 1.
 */
package app.feed

import app.billing.flow.TransformFlow
import app.tagsearch.MultiCaseSuspendLambda
import com.lorvarix.library.data.core.comic.rental.RentalsPreference
import kotlinx.coroutines.CoroutineScope

class RentalsFilterLambda(
    val receiver: RentalsViewModel,
    val archived: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val lastCollections = receiver.preferenceLive.getValue()
        // Without a current preference, no edit is made.
        if (lastCollections == null) return
        // true selects Filter.All and false selects Filter.Hidden. The order from lastCollections
        // is kept unchanged.
        val filter: RentalsPreference.Filter = when (archived) {
            true -> RentalsPreference.Filter.All
            false -> RentalsPreference.Filter.Hidden
        }
        val json = RentalsPreference(filter, lastCollections.order)
        TransformFlow(
            receiver.editMode.execute(json),
            MultiCaseSuspendLambda(10, receiver, lastCollections, null),
        ).collect(RentalsFlowCollector(receiver, 1))
    }
}
