/*
 * Pairs a pager fragment with the title that PageChangeListener matches against tabs.
 */
package app.main

import androidx.fragment.app.Fragment

data class ViewPagerItem(
    val pageTitle: String,
    val fragment: Fragment
)
