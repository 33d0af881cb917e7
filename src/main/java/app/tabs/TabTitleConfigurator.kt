package app.tabs

import app.artists.PublisherTabsFragment
import app.recent.RecentOriginalContainerFragment
import app.ui.tabs.setLocalizedTabText
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Tab titles for a TabLayoutMediator, in the owner fragment's locale (as the consent tabs do).
 * Kind 5 titles the recent-original authority tabs; any other kind titles the publisher tabs with
 * each ArtistTab's title.
 */
class TabTitleConfigurator(
    private val owner: Any,
    private val kind: Int,
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            5 -> {
                val fragment = owner as RecentOriginalContainerFragment
                setLocalizedTabText(tab, fragment.getTabs[position].title, fragment.localeSettings!!)
            }
            else -> {
                val fragment = owner as PublisherTabsFragment
                setLocalizedTabText(tab, fragment.tabs[position].title, fragment.localeSettings!!)
            }
        }
    }
}
