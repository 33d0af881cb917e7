package app.main.fragments

import androidx.lifecycle.ViewModelStoreOwner
import app.billing.PaymentFragment
import app.collections.ui.CollectionsFragment
import app.comicdata.DownloadListFragment
import app.dispatch6.ClickListener as SwitchedInvoker
import app.fragment2.AnimationFragment
import app.hilt3.CommentFragment
import app.login.OAuthDialogFragment
import app.product2.PurchaseDialogFragment
import app.tags2.TagDetailFragment
import app.tags2.TagListFragment
import billing.ui.CoinPaymentFragment
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment
import com.lorvarix.comics.view.search.result.all.SearchResultAllFragment
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument function whose result is picked by kind: some kinds return target cast to a
 * fragment type, others invoke target as another SwitchSupplier, or a SwitchedInvoker for 27, and
 * cast the result to ViewModelStoreOwner. Any kind above 28 or below 0 takes the chaining branch.
 * A target of the wrong type for its kind throws ClassCastException on invoke. Kinds 6 and 24, which
 * no caller builds, are in SwitchSupplierOtherVersion.
 */
class SwitchSupplier(
    private val target : Any,
    private val kind : Int,
) : Lambda<Any?>(0), () -> Any?
{
    /**
     * Needed for kind 19, where the cast to a function type cannot be checked because its generics
     * are erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() : Any? = when (kind) {
        0 -> target as MainFragment
        1 -> (target as SwitchSupplier).invoke() as ViewModelStoreOwner
        2 -> target as TagListFragment
        3 -> (target as SwitchSupplier).invoke() as ViewModelStoreOwner
        4 -> target as TagDetailFragment
        5 -> (target as SwitchSupplier).invoke() as ViewModelStoreOwner
        7 -> target as TermsOfServiceAgreementFragment
        8 -> (target as SwitchSupplier).invoke() as ViewModelStoreOwner
        9 -> target as OAuthDialogFragment
        10 -> (target as SwitchSupplier).invoke() as ViewModelStoreOwner
        11 -> target as CoinPaymentFragment
        12 -> (target as SwitchSupplier).invoke() as ViewModelStoreOwner
        13 -> target as AnimationFragment
        14 -> (target as SwitchSupplier).invoke() as ViewModelStoreOwner
        15 -> target as CollectionsFragment
        16 -> (target as SwitchSupplier).invoke() as ViewModelStoreOwner
        17 -> target as CommentFragment
        18 -> (target as SwitchSupplier).invoke() as ViewModelStoreOwner
        19 -> (target as () -> Any?).invoke()
        20 -> target as PaymentFragment
        21 -> (target as SwitchSupplier).invoke() as ViewModelStoreOwner
        22 -> target as PurchaseDialogFragment
        23 -> (target as SwitchSupplier).invoke() as ViewModelStoreOwner
        25 -> target as DownloadListFragment
        26 -> (target as SwitchSupplier).invoke() as ViewModelStoreOwner
        27 -> (target as SwitchedInvoker).invoke() as ViewModelStoreOwner
        28 -> target as SearchResultAllFragment
        else -> (target as SwitchSupplier).invoke() as ViewModelStoreOwner
    }
}
