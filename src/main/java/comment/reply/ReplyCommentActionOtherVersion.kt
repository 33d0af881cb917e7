package comment.reply

import account.AccountFragment
import action.UserAction
import app.util.screenNameOf
import app.viewer.slider.ZoomState
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import banner.ComicHomeBannerFragment
import com.braze.storage.DataStoreProvider
import com.facebook.login.LoginResult
import com.fyber.velvato.P0_2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvarix.api.legacy.model.KakaoLoginInfo
import com.lorvarix.api.legacy.model.NaverLoginInfo
import com.lorvarix.comics.view.comic.episodes.ComicEpisodesActivity
import com.lorvarix.comics.view.search.result.all.SearchResultAllFragment
import com.lorvarix.comics.view.search.result.artists.SearchResultArtistsFragment
import com.lorvarix.comics.view.search.result.comics.SearchResultComicsFragment
import com.lorvarix.comics.view.search.result.publishers.SearchResultPublishersFragment
import com.lorvarix.comics.view.search.result.tags.SearchResultTagsFragment
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView
import com.lorvarix.library.data.core.authorize.OAuth1AccessToken
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.recents.RecentsPreference
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import com.lorvarix.library.data.core.device.Device
import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.data.core.user.User
import com.lorvarix.ui.main.MainActivity
import com.lorvarix.ui.signin.SignInActivity
import com.navercorp.nid.NaverIdLoginSDK
import databinding.RecentsPreferenceBinding
import app.binding.SubscriptionsBinding as SubscriptionsPreferenceBinding
import app.http.headers.DeepLinkUtils
import comment.result.CommentResult as CommentError
import grid.IndexedKey
import gridcontent.GridItemContent
import gridcontent.IndexedContentType
import gridsection.GridSection
import homeupdated.ComicHomeUpdatedFragment
import keys.KeySelector
import kotlinx.coroutines.launch
import app.comment2.Comment
import comment.reply.CommentViewModel as ReplyCommentViewModel
import recentsui.RecentsPreferenceDialog
import searchall.SearchResultAllAdapter
import searchartists.SearchResultArtistsAdapter
import searchcomics.SearchResultComicsAdapter
import app.search.publishers.SectionAdapter as SearchResultPublishersAdapter
import app.search4.SectionAdapter as SearchResultTagsAdapter
import com.lorvarix.library.data.core.Section
import signin.EmailSignInJob
import app.signin.FacebookSignUpAction
import app.signin.GoogleSignUpCoroutine
import signin.KakaoSignInJob
import signin.NaverSignInJob
import app.signin.SocialAccountViewModel as SignInViewModel
import app.signin.twitterSignUpLambda
import subscriptionsui.SubscriptionsPreferenceDialog
import updated.ComicUpdatedFragment
import app.clicks.ViewClicks
import java.util.Locale

// The kinds of ReplyCommentAction (another version's search result, home, recents and subscriptions screens, and the account branch) that no caller constructs, moved here unchanged; left out of the build.
class ReplyCommentActionOtherVersion(val kind: Int, val owner: Any?, val extra: Any?) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            3 -> (owner as SearchResultAllAdapter).submitList(value as PagedList<*>, P0_2(extra as SearchResultAllFragment, 21))
            5 -> (owner as SearchResultArtistsAdapter).submitList(value as PagedList<*>, P0_2(extra as SearchResultArtistsFragment, 22))
            6 -> {
                val item = value as Comic
                // A null owner gives the label "comic_home.updated._all".
                val label = "comic_home.updated." + ((owner as String?) ?: "_all")
                val fragment = extra as ComicHomeUpdatedFragment
                fragment.tracker.trackComic(item.title, label)
                try {
                    fragment.requireContext().startActivity(ComicEpisodesActivity.createIntent(fragment.requireContext(), item.alias, null))
                } catch (_: Throwable) {
                }
            }
            7 -> {
                val pair = value as Pair<*, *>?
                if (pair != null) {
                    val (preference, status) = pair
                    preference as RecentsPreference
                    (owner as RecentsPreferenceBinding).setPreference(preference)
                    val fragment = extra as RecentsPreferenceDialog
                    val cur = fragment.viewModel.preference().value
                    // Writes back only when filter or order differ from the current value. If the
                    // current value is null, nothing is written.
                    if (cur != null && (cur.filter != preference.filter || cur.order != preference.order)) {
                        fragment.viewModel.setPreference(preference, false)
                    }
                    if (status as Boolean) fragment.dismissAllowingStateLoss()
                }
            }
            // Banners without a targetUrl are neither tracked nor opened.
            8 -> {
                val view = extra as RecyclerView
                val item = value as Banner
                val url = item.targetUrl
                if (url != null) {
                    val fragment = owner as ComicHomeBannerFragment
                    val referer = "comic_home." + screenNameOf(fragment::class)
                    fragment.tracker.trackBanner(url, referer)
                    try {
                        val ctx = view.context
                        if (ctx != null) {
                            var uri: Uri? = null
                            // A parse failure is recorded to Crashlytics, and any failure while
                            // recording is ignored. The uri then stays null and nothing opens.
                            try {
                                uri = Uri.parse(url)
                            } catch (t: Throwable) {
                                try {
                                    FirebaseCrashlytics.getInstance().recordException(t)
                                } catch (_: Throwable) {
                                }
                            }
                            if (uri != null) {
                                val intent = DeepLinkUtils.resolveIntent(ctx, uri)
                                // Opens nothing when no deep link matches the uri.
                                if (intent != null) fragment.startActivity(intent)
                            }
                        }
                    } catch (_: Throwable) {
                    }
                }
            }
            9 -> (owner as SearchResultComicsAdapter).submitList(value as PagedList<*>, P0_2(extra as SearchResultComicsFragment, 24))
            10 -> {
                val grid = value as LazyGridScope
                val section = owner as GridSection
                val items = section.items
                val keySelector = KeySelector(27)
                val key = IndexedKey(1, keySelector, items)
                val contentType = IndexedContentType(items, 0)
                val content = GridItemContent(items, section, extra as (Any?) -> Unit)
                // Key, content type and content all read the same items list, so they stay aligned
                // by index for items.size entries.
                grid.items(items.size, key, null, contentType) { index ->
                    with(content) { invoke(index) }
                }
            }
            20 -> {
                val pair = value as Pair<*, *>?
                if (pair != null) {
                    val (preference, status) = pair
                    preference as SubscriptionsPreference
                    (owner as SubscriptionsPreferenceBinding).setPreference(preference)
                    val fragment = extra as SubscriptionsPreferenceDialog
                    val cur = fragment.viewModel.preference().value
                    if (cur != null && (cur.filter != preference.filter || cur.order != preference.order)) {
                        fragment.viewModel.setPreference(preference, false)
                    }
                    if (status as Boolean) fragment.dismissAllowingStateLoss()
                }
            }
            else -> {
                val userId = value as String
                val fragment = owner as AccountFragment
                val activity = fragment.activity as? MainActivity
                // Does nothing when the fragment is not attached to a MainActivity.
                if (activity != null) {
                    val user = extra as User
                    activity.runAction(UserAction(activity, fragment, user, userId))
                }
            }
        }
        return Unit
    }
}
