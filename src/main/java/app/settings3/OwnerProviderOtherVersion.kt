package app.settings3

import androidx.lifecycle.ViewModelStoreOwner
import app.tabs.LocaleTabsFragment
import app.episodes.EpisodeListFragment3
import app.episodes.EpisodePurchaseFragment
import app.settings2.SettingsFragment
import app.ixvafen.ComicCollectionsFragment
import app.sale.banners.SaleFragment
import app.comic.detail.ActivityStoreLambda
import app.notifications.settings.NotificationSettingsFragment as NotificationSettingsFragment2
import app.artist.detail2.ArtistFragment as ArtistFragment2
import app.webpage.WebPageFragment
import app.episodes.ActivityStoreSupplier2

/**
 * Kind 18 of OwnerProvider, moved here verbatim: nothing constructs OwnerProvider with kind 18, and
 * it casts to app.tabs.LocaleTabsFragment, another version that nothing opens. Left out of the build.
 * Kinds 3 and 6 likewise: nothing constructs them, and they cast to EpisodePurchaseFragment /
 * EpisodeListFragment3, another version that nothing opens.
 * Kinds 0, 5, 12, 14, 22, 23, 26 and 28 likewise: nothing constructs OwnerProvider with them (the
 * fragments they name get their view models through their own owners).
 */
internal class OwnerProviderOtherVersion(
    private val source: Any,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> source as SettingsFragment
            3 -> source as EpisodePurchaseFragment
            5 -> (source as ActivityStoreSupplier2).invoke() as ViewModelStoreOwner
            6 -> source as EpisodeListFragment3
            12 -> source as ComicCollectionsFragment
            14 -> source as SaleFragment
            18 -> source as LocaleTabsFragment
            22 -> (source as ActivityStoreLambda).invoke() as ViewModelStoreOwner
            23 -> source as NotificationSettingsFragment2
            26 -> source as ArtistFragment2
            28 -> source as WebPageFragment
            else -> null
        }
    }
}
