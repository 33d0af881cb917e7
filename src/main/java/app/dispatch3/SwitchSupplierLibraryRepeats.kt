package app.dispatch3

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

/**
 * Branches that were kept in SwitchSupplier but repeat Braze UI internals (BrazeWebViewClient,
 * UserJavascriptInterfaceBase, UriAction, BrazeActionParser, the content-card and in-app-message
 * managers). No caller of SwitchSupplier builds these kinds, and the Braze library holds the
 * originals. Kept out of the build.
 */
internal object SwitchSupplierLibraryRepeats {
    fun invoke(delegates: Int): Any? {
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
            21 -> {
                return ContentCardAdapter.b()
            }
            22 -> {
                return BrazeContentCardsManager.a()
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
    }
}
