package app.dispatch3

import androidx.core.os.bundleOf
import app.flow7.ViewModelHolder
import app.recent.RecentAuthorityKey
import app.recent.RecentOriginalFragment
import app.viewer2.SoundPlayer
import com.braze.ui.BrazeWebViewClient
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.UriAction
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.actions.brazeactions.steps.`BaseBrazeActionStep$Companion$runOnUser$1`
import com.braze.ui.contentcards.BrazeContentCardUtils
import com.braze.ui.contentcards.ContentCardsFragment
import com.braze.ui.contentcards.adapters.ContentCardAdapter
import com.braze.ui.contentcards.managers.BrazeContentCardsManager
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.facebook.CallbackManager
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import com.lorvarix.comics.R

// Supplier whose result is selected by [delegates].
class SwitchSupplier(val delegates: Int) : () -> Any? {
    /**
     * Each call builds or fetches its value afresh. Branches 11, 12–14, 23 and 24 construct a new
     * object on every call, so callers never share one instance through this supplier.
     */
    override fun invoke(): Any? {
        when (delegates) {
            0 -> {
                return BrazeWebViewClient.a()
            }
            1 -> {
                return BrazeWebViewClient.f()
            }
            2 -> {
                return BrazeWebViewClient.c()
            }
            3 -> {
                return UserJavascriptInterfaceBase.b()
            }
            4 -> {
                return Unit
            }
            5 -> {
                return UriAction.b()
            }
            6 -> {
                return UriAction.h()
            }
            7 -> {
                return UriAction.m()
            }
            8 -> {
                return UriAction.l()
            }
            9 -> {
                return BrazeActionParser.e()
            }
            10 -> {
                return `BaseBrazeActionStep$Companion$runOnUser$1`.a()
            }
            11 -> {
                return SoundPlayer()
            }
            12 -> {
                // Branches 12, 13 and 14 build the same fragment. They differ only in the
                // authority value stored under the shared key: All for 12, Kid for 13, Adult for
                // 14.
                val pairs = arrayOf<Pair<String, Any?>>(
                    Pair(
                        RecentAuthorityKey.Authority.value,
                        RecentOriginalPreference.Authority.All.value
                    )
                )
                // Arguments are attached before the fragment is returned, so the authority is
                // already set when the caller adds it.
                return RecentOriginalFragment().apply { arguments = bundleOf(*pairs) }
            }
            13 -> {
                val pairs = arrayOf<Pair<String, Any?>>(
                    Pair(
                        RecentAuthorityKey.Authority.value,
                        RecentOriginalPreference.Authority.Kid.value
                    )
                )
                return RecentOriginalFragment().apply { arguments = bundleOf(*pairs) }
            }
            14 -> {
                val pairs = arrayOf<Pair<String, Any?>>(
                    Pair(
                        RecentAuthorityKey.Authority.value,
                        RecentOriginalPreference.Authority.Adult.value
                    )
                )
                return RecentOriginalFragment().apply { arguments = bundleOf(*pairs) }
            }
            15 -> {
                return BrazeContentCardUtils.a()
            }
            16 -> {
                return ContentCardsFragment.e0()
            }
            17 -> {
                return ContentCardsFragment.d0()
            }
            18 -> {
                return ContentCardsFragment.b0()
            }
            19 -> {
                return ContentCardsFragment.Y()
            }
            20 -> {
            }
            21 -> {
                return ContentCardAdapter.b()
            }
            22 -> {
                return BrazeContentCardsManager.a()
            }
            23 -> {
                return CallbackManager.Factory.create()
            }
            24 -> {
                return ViewModelHolder()
            }
            25 -> {
                return BrazeInAppMessageManager.R()
            }
            26 -> {
                return BrazeInAppMessageManager.L()
            }
            27 -> {
                return BrazeInAppMessageManager.Q()
            }
            28 -> {
                return BrazeInAppMessageManager.f0()
            }
            else -> {
                // Any index outside 0..28, negatives included, lands here instead of failing.
                return BrazeInAppMessageManager.v()
            }
        }
        // Only branch 20 reaches this line, because it is the only branch without a return. So 4
        // and 20 both yield Unit.
        return Unit
    }
}
