/*
 * Keeps the locale state and the scroll position in step with the tab bar. Selecting the tab whose
 * id is 0 forces the Korean locale, and any other tab sets the locale returned by the fragment's
 * locale loader. Both selection and reselection scroll the content back to the top.
 */
package app.tabs

import com.google.android.material.tabs.TabLayout
import com.lorvarix.library.core.LorvarixLocaleType

class TabSelectionListener(
    private val fragment: LocaleTabsFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            fragment.uiState.setLocale(
                if (it.id == 0) LorvarixLocaleType.KOREA
                else fragment.locale.loadLocaleType()
            )
            fragment.binding?.scrollView?.smoothScrollTo(0, 0)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {
        tab?.let {
            fragment.binding?.scrollView?.smoothScrollTo(0, 0)
        }
    }
}
