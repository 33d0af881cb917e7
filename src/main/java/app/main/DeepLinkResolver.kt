/*
 * Maps an incoming deep-link Uri to the main tab it should open, or to null when no known link
 * matches.
 */
package app.main

import android.net.Uri
import app.navigation.eraseUriQuery
import app.free.FreeDeepLink
import app.original.OriginalDeepLink
import app.presents.PresentsDeepLink
import com.lorvarix.library.data.core.comic.library.LibraryPreference

object DeepLinkResolver {
    /**
     * Branches are tried in order and the first match wins. Any uri for which eraseUriQuery
     * returns non-null opens Home before the other checks. Original needs both authority and path
     * to match, while Free and Presents need only the authority.
     */
    fun resolveDeepLink(uri: Uri): MainTab? = when {
        uri.eraseUriQuery() != null -> MainTab.Home
        OriginalDeepLink.Original.authority() == uri.authority &&
            OriginalDeepLink.Original.path() == uri.path -> MainTab.Original
        FreeDeepLink.Free.authority() == uri.authority -> MainTab.Free
        PresentsDeepLink.Presents.authority() == uri.authority -> MainTab.Presents
        LibraryPreference.Authority.Recents.convertDeeplink(uri) != null -> MainTab.Recents
        LibraryPreference.Authority.Subscriptions.convertDeeplink(uri) != null -> MainTab.Subscriptions
        LibraryPreference.Authority.Collections.convertDeeplink(uri) != null -> MainTab.Collections
        LibraryPreference.Authority.Rentals.convertDeeplink(uri) != null -> MainTab.Rentals
        LibraryPreference.Authority.Downloads.convertDeeplink(uri) != null -> MainTab.Downloads
        else -> null
    }
}
