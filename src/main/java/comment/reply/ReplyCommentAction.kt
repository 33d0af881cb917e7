package comment.reply

import app.viewer.slider.ZoomState as AnchorTracker
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.facebook.login.LoginResult
import com.fyber.velvato.P0_2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.lorvarix.api.legacy.model.KakaoLoginInfo
import com.lorvarix.api.legacy.model.NaverLoginInfo
import app.episodes.ComicUtils
import com.lorvarix.comics.view.search.result.publishers.SearchResultPublishersFragment
import com.lorvarix.comics.view.search.result.tags.SearchResultTagsFragment
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView
import com.lorvarix.library.data.core.authorize.OAuth1AccessToken
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.device.Device
import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.ui.signin.SignInActivity
import com.navercorp.nid.NaverIdLoginSDK
import comment.result.CommentResult as CommentError
import kotlinx.coroutines.launch
import app.comment2.Comment
import comment.reply.CommentViewModel as ReplyCommentViewModel
import app.search.publishers.SectionAdapter as SearchResultPublishersAdapter
import app.search4.SectionAdapter as SearchResultTagsAdapter
import com.lorvarix.library.data.core.Section
import app.signin.EmailSignInJob
import app.signin.FacebookSignUpAction
import app.signin.GoogleSignUpCoroutine
import app.signin.KakaoSignInJob
import app.signin.NaverSignInJob
import app.signin.SocialAccountViewModel as SignInViewModel
import app.signin.twitterSignUpLambda
import app.browse.AllProductFragment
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
        // Kinds that no caller constructs are in ReplyCommentActionOtherVersion / LibraryRepeats.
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
                val event = ShowReportReasons(extra as String)
                vm.viewModelScope.launch { emitAction(vm, event) }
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
            4 -> {
                val view = extra as AllProductView
                val item = value as Comic
                // The only caller is the all-products list (app/browse/AllProductFragment), which has
                // no tab and no tracker, so the tap only opens the episodes screen.
                val fragment = owner as AllProductFragment
                // Any failure while starting the activity is swallowed, and the tap does nothing.
                try {
                    val context = view.context
                    if (context != null) {
                        fragment.startActivity(ComicUtils.createComicEpisodesIntent(context, item.alias, null))
                    }
                } catch (_: Throwable) {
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
            // Reads the size state at call time, so each offset is paired with the latest size.
            21 -> (extra as AnchorTracker).cycleZoom(value as Offset, (owner as MutableState<IntSize>).value)
        }
        // Every kind returns Unit.
        return Unit
    }
}
