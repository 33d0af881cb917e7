package app.settings3

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.settings2.SettingsFragment
import app.artists.PublisherTabsFragment
import app.ixvafen.ComicCollectionsFragment
import app.sale.banners.SaleFragment
import app.settings.notification.NotificationSettingsFragment
import app.artist.detail.ArtistFragment
import app.comic.detail.ActivityStoreLambda
import app.notifications.settings.NotificationSettingsFragment as NotificationSettingsFragment2
import app.artist.detail2.ArtistFragment as ArtistFragment2
import app.webpage.WebPageFragment
import app.membership2.PaymentMethodFragment
import app.pager.AutoScrollPagerView
import app.reader.settings.FragmentStoreLambda
import app.episodes.ActivityStoreSupplier2

/**
 * One class serves many call sites, picked by kind. Some kinds return source as is. Kinds 1, 4, 7,
 * 9, 11, 13, 15, 17, 19, 21, 24 and 27, and every kind above 28, invoke another OwnerProvider and
 * cast its result.
 */
internal class OwnerProvider(
    private val source: Any,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // kind and source must agree. A source of any other type makes the cast throw instead of
        // returning null.
        return when (kind) {
            0 -> source as SettingsFragment
            // If the inner provider returns null or a non-owner, such as a Lifecycle from kind 25,
            // this cast throws.
            1 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            2 -> (source as FragmentStoreLambda).invoke() as ViewModelStoreOwner
            4 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            5 -> (source as ActivityStoreSupplier2).invoke() as ViewModelStoreOwner
            7 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            8 -> source as PaymentMethodFragment
            9 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            10 -> source as PublisherTabsFragment
            11 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            12 -> source as ComicCollectionsFragment
            13 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            14 -> source as SaleFragment
            15 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            16 -> source as NotificationSettingsFragment
            17 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            19 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            20 -> source as ArtistFragment
            21 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            22 -> (source as ActivityStoreLambda).invoke() as ViewModelStoreOwner
            23 -> source as NotificationSettingsFragment2
            24 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            // Only kind 25 can return null, when the pager view has no ViewTreeLifecycleOwner. It
            // is also the only kind that returns a Lifecycle rather than an owner.
            25 -> {
                val owner = (source as AutoScrollPagerView).findViewTreeLifecycleOwner()
                owner?.lifecycle
            }
            26 -> source as ArtistFragment2
            27 -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
            28 -> source as WebPageFragment
            else -> (source as OwnerProvider).invoke() as ViewModelStoreOwner
        }
    }
}
