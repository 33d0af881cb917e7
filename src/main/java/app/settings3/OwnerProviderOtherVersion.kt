package app.settings3

import app.tabs.LocaleTabsFragment
import app.episodes.EpisodeListFragment3
import app.episodes.EpisodePurchaseFragment

/**
 * Kind 18 of OwnerProvider, moved here verbatim: nothing constructs OwnerProvider with kind 18, and
 * it casts to app.tabs.LocaleTabsFragment, another version that nothing opens. Left out of the build.
 * Kinds 3 and 6 likewise: nothing constructs them, and they cast to EpisodePurchaseFragment /
 * EpisodeListFragment3, another version that nothing opens.
 */
internal class OwnerProviderOtherVersion(
    private val source: Any,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            3 -> source as EpisodePurchaseFragment
            6 -> source as EpisodeListFragment3
            18 -> source as LocaleTabsFragment
            else -> null
        }
    }
}
