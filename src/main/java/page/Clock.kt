package page

import androidx.fragment.app.Fragment
import app.events3.HomeBannerArgument

/** The books home's page names: a section fragment's page is the content identifier the container passed it. */
object Clock {
    /** The identifier argument, empty when the fragment has none (the container's first page). */
    fun getPageName(fragment: Fragment): String =
        fragment.arguments?.getString(HomeBannerArgument.Identifier.value).orEmpty()
}
