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

// Kind 22 of ReplyCommentAction, a copy of a DataStore corruption-handler internal that no caller constructs, moved here unchanged; left out of the build.
class ReplyCommentActionLibraryRepeats(val kind: Int, val owner: Any?, val extra: Any?) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // This is the only kind that returns a value other than Unit.
            22 -> return DataStoreProvider.j(owner as String, extra as DataStoreProvider, value as CorruptionException)
        }
        return Unit
    }
}
