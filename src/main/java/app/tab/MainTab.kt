package app.tab

import androidx.fragment.app.Fragment
import com.lorvarix.comics.R
import com.lorvarix.library.core.LorvarixLocaleType

/**
 * The tabs of the main screen's bottom navigation, in pager order: the pager's current item is an
 * index into values(). Deep links name their destination with app.main.MainTab instead, whose
 * library pages all open the Library tab here.
 */
enum class MainTab {
    Home,
    Original,
    Free,
    Presents,
    Library,
    ;

    /** The bottom navigation item of this tab (the items MainActivity's selection listener maps back). */
    fun getTabId(): Int = when (this) {
        Home -> R.id.menu_home
        Original -> R.id.menu_series
        Free -> R.id.menu_finished
        Presents -> R.id.menu_present
        Library -> R.id.menu_library
    }

    /** A new page of this tab for the main pager: the fragment whose selectedTab is this tab. */
    fun create(): Fragment = when (this) {
        Home -> app.home3.HomeFragment()
        Original -> app.comics.feed.ComicsFragment()
        Free -> app.free.HomeFragment()
        Presents -> app.home2.MainFragment()
        Library -> app.library.LibraryFragment()
    }

    /** The locales this tab is shown in; no tab of the main screen is limited to some of them. */
    fun availableLocaleTypes(): List<LorvarixLocaleType> = LorvarixLocaleType.entries
}
