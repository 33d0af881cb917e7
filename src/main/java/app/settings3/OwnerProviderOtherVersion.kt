package app.settings3

import app.tabs.LocaleTabsFragment

/**
 * Kind 18 of OwnerProvider, moved here verbatim: nothing constructs OwnerProvider with kind 18, and
 * it casts to app.tabs.LocaleTabsFragment, another version that nothing opens. Left out of the build.
 */
internal class OwnerProviderOtherVersion(
    private val source: Any,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            18 -> source as LocaleTabsFragment
            else -> null
        }
    }
}
