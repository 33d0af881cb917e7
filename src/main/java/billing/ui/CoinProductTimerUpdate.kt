/*
 * Checks once a second whether a coin product's sale period has ended. Once it has, the holder is
 * rebound on the main thread with a disabled or sold-out state, and its job is cancelled and
 * cleared.
 */
package billing.ui

import app.membership3.MembershipState
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import app.billing.coinproduct.ProductVisibility
import app.billing.coinproduct.PurchaseCategory

suspend fun CoinProductGroupViewHolder2.updateCoinProductTimer(
    scope: CoroutineScope,
    product: CoinProduct,
) {
    while (scope.isActive) {
        val current = Calendar.getInstance().timeInMillis
        val elapsed = current - createdAt
        val isMembership = PurchaseCategory.findByType(groupType) == PurchaseCategory.Membership
        // Server time advanced by the local time passed since the holder was created
        val endTime = timestamp + elapsed
        // Example: endedAt 10000, timestamp 8000 and elapsed 3000 give endTime 11000, so the
        // difference is -1000, which is not positive, and the product counts as ended. A null meta
        // counts endedAt as 0, so the product counts as ended for any positive endTime.
        val membershipState = when {
            (product.meta?.endedAt ?: 0L) - endTime > 0L -> null
            product.meta?.expiredType == ProductVisibility.SoldOut.value -> MembershipState.SoldOut
            isMembership -> MembershipState.DisabledMembership
            else -> MembershipState.Disabled
        }

        if (membershipState != null) {
            withContext(Dispatchers.Main.immediate) {
                bind(product, membershipState)
            }
            job?.cancel()
            job = null
        }
        delay(1000)
    }
}
