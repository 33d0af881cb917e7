/*
 * Supplies an owner object on demand, chosen by an integer kind. Most kinds call a nested
 * OwnerProvider and cast its result to ViewModelStoreOwner. Some kinds return the source itself.
 * Kind 25 returns the Lifecycle of an AutoScrollPagerView's view-tree owner. Providers can be
 * chained, so an outer provider yields whatever its innermost source resolves to.
 */
package app.settings3

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.settings.notification.NotificationSettingsFragment
import app.pager.AutoScrollPagerView

internal class OwnerProvider(
    private val source: Any,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // If a source has the wrong type for its kind, ClassCastException is thrown when invoke
        // runs, not at construction. Kinds not listed fall to else, which delegates like kind 1.
        return when (kind) {
            1 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            // Kind 2's source is app.reader.settings.FragmentStoreLambda (a () -> Any).
            2 -> (source as () -> Any?).invoke() as ViewModelStoreOwner
            4 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            7 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            // Kinds 8, 10 and 20 return the fragment itself (app.membership2.PaymentMethodFragment,
            // app.artists.PublisherTabsFragment, app.artist.detail.ArtistFragment) as its own owner.
            8 -> source as ViewModelStoreOwner
            9 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            10 -> source as ViewModelStoreOwner
            11 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            13 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            15 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            16 -> source as NotificationSettingsFragment
            17 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            19 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            20 -> source as ViewModelStoreOwner
            21 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            24 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            25 -> {
                // This is null when no ancestor view carries a lifecycle owner, and invoke then
                // returns null instead of a Lifecycle.
                val owner = (source as AutoScrollPagerView).findViewTreeLifecycleOwner()
                owner?.lifecycle
            }
            27 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            else -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
        }
    }
}
