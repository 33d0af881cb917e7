package comment.reply

import account.AccountFragment
import action.UserAction
import app.util.screenNameOf
import app.viewer.slider.ZoomState as AnchorTracker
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

/** One callback class for many call sites; [kind] selects the behaviour, [owner] and [extra] are its captured values. */
class ReplyCommentAction(val kind: Int, val owner: Any?, val extra: Any?) : (Any?) -> Any? {

    /**
     * Fixes kind 21, so invoke reads extra as the AnchorTracker and owner as the size state.
     */
    constructor(extra: AnchorTracker, owner: MutableState<IntSize>) : this(21, owner, extra)

    /**
     * Each kind expects specific types for owner, extra and value. A mismatch is only caught here,
     * as a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Kinds 0 to 22 have their own branch. Any other kind falls through to the account branch.
        when (kind) {
            0 -> {
                (owner as MutableState<Comment?>).value = value as Comment
                (extra as MutableState<Boolean>).value = true
            }
            1 -> {
                val reasons = value as List<Any>
                val vm = owner as ReplyCommentViewModel
                val flow = vm.state
                // Retries until no concurrent write slipped in between the read and the set. Each
                // copy starts from the freshly read value, so other fields are kept.
                while (true) {
                    val old = flow.value
                    if (flow.compareAndSet(old, old.copy(isLoading = false, reasons = reasons))) break
                }
                // The report job is launched only after the reasons are stored and loading is
                // cleared.
                val event = ReportComment(extra as String)
                vm.viewModelScope.launch(block = ReportCommentJob(null, vm, event))
            }
            // State is updated before the callback runs, so the callback already sees isLoading
            // false and the error set.
            2 -> {
                val error = value as CommentError
                val flow = (owner as ReplyCommentViewModel).state
                while (true) {
                    val old = flow.value
                    if (flow.compareAndSet(old, old.copy(isLoading = false, errorState = error))) break
                }
                (extra as (CommentError) -> Unit).invoke(error)
            }
            3 -> (owner as SearchResultAllAdapter).submitList(value as PagedList<*>, P0_2(extra as SearchResultAllFragment, 21))
            4 -> {
                val view = extra as AllProductView
                val item = value as Comic
                val fragment = owner as ComicUpdatedFragment
                // With no selected tab, tracking is skipped but the episodes screen still opens.
                val ref = fragment.viewModel.selectedTab().value?.key
                if (ref != null) {
                    fragment.tracker.trackComic(item.title, "comic_updated." + ref)
                }
                // Any failure while starting the activity is swallowed, and the tap does nothing.
                try {
                    val context = view.context
                    if (context != null) {
                        fragment.startActivity(ComicEpisodesActivity.createIntent(context, item.alias, null))
                    }
                } catch (_: Throwable) {
                }
            }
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
            11 -> (owner as SearchResultPublishersAdapter).submitList(value as PagedList<Section<*>>, P0_2(extra as SearchResultPublishersFragment, 25))
            12 -> {
                val device = value as Device
                val activity = owner as SignInActivity
                activity.socialAccountViewModel.signIn(extra as LoginResult, device.id())
                activity.socialAccountViewModel.selectSns(SNS.Facebook)
            }
            13 -> {
                val device = value as Device
                val activity = owner as SignInActivity
                activity.socialAccountViewModel.signIn(extra as OAuth1AccessToken, device.id())
                activity.socialAccountViewModel.selectSns(SNS.Twitter)
            }
            14 -> {
                val device = value as Device
                val vm = (owner as SignInActivity).socialAccountViewModel
                vm.signIn(extra as KakaoLoginInfo, device.id())
                vm.selectSns(SNS.Kakao)
            }
            15 -> {
                val device = value as Device
                val activity = owner as SignInActivity
                val vm = activity.socialAccountViewModel
                // The job is picked from the view model's current sns. Other values do nothing,
                // and nothing runs while scope is null.
                val sns = activity.socialAccountViewModel.snsValue
                val id = device.id()
                val payload = extra as Bundle
                when (sns) {
                    SNS.Facebook -> vm.scope?.launch { FacebookSignUpAction(vm, sns, id, vm, id, payload).start() }
                    SNS.Naver -> vm.scope?.launch(block = NaverSignInJob(vm, sns, id, null, vm, id, payload))
                    SNS.Google -> vm.scope?.launch(block = GoogleSignUpCoroutine(vm, sns, id, vm, id, payload))
                    SNS.Twitter -> vm.scope?.launch { twitterSignUpLambda(vm, sns, id, vm, id, payload) }
                    SNS.Kakao -> vm.scope?.launch(block = KakaoSignInJob(vm, sns, id, null, vm, id, payload))
                    else -> Unit
                }
            }
            16 -> {
                val device = value as Device
                val activity = owner as SignInActivity
                activity.socialAccountViewModel.signIn(extra as GoogleSignInAccount, device.id())
                activity.socialAccountViewModel.selectSns(SNS.Google)
            }
            17 -> {
                val device = value as Device
                // The expiry is read from the Naver SDK at call time, not taken from extra.
                val expiresAt = NaverIdLoginSDK.getExpiresAt()
                val info = NaverLoginInfo(extra as String, expiresAt)
                val vm = owner as SignInViewModel
                vm.signIn(info, device.id())
                vm.selectSns(SNS.Naver)
            }
            18 -> {
                val device = value as Device
                val activity = owner as SignInActivity
                ViewClicks.hideKeyboard(activity)
                // Locale.ROOT keeps lowercasing the same on every device locale. For example, "I"
                // becomes "i" even under a Turkish locale.
                val email = activity.binding?.emailLayout?.editText?.text.toString().lowercase(Locale.ROOT)
                val password = activity.binding?.passwordLayout?.editText?.text.toString()
                val deviceId = device.id()
                val vm = extra as SignInViewModel
                val sns = SNS.Email
                // selectSns runs after the job is launched, not after it finishes.
                vm.scope?.launch(block = EmailSignInJob(vm, password, sns, deviceId, null, email, vm, deviceId, password))
                vm.selectSns(sns)
            }
            19 -> (owner as SearchResultTagsAdapter).submitList(value as PagedList<Section<*>>, P0_2(extra as SearchResultTagsFragment, 26))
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
            // Reads the size state at call time, so each offset is paired with the latest size.
            21 -> (extra as AnchorTracker).cycleZoom(value as Offset, (owner as MutableState<IntSize>).value)
            // This is the only kind that returns a value other than Unit.
            22 -> return DataStoreProvider.j(owner as String, extra as DataStoreProvider, value as CorruptionException)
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
        // Every kind except 22 returns Unit.
        return Unit
    }
}
