/*
 * Resolves a ViewModelStoreOwner, a fragment or a Lifecycle from a source object, with kind
 * choosing how source is read. Suppliers nest: an outer lambda can invoke an inner supplier and
 * cast its result. A chain therefore ends at a concrete fragment or at another supplier's output.
 */
package app.browse

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import app.free.BannerFragment
import app.home.HomeFragment
import app.fragment3.LanguageFragment
import app.books.home.ActivityLookup
import app.browse.ui.TagSearchFragment
import com.lorvarix.comics.view.search.result.artists.SearchResultArtistsFragment
import com.lorvarix.comics.view.search.result.comics.SearchResultComicsFragment
import com.lorvarix.comics.view.search.result.publishers.SearchResultPublishersFragment
import com.lorvarix.comics.view.search.result.tags.SearchResultTagsFragment

/**
 * A source of the wrong type for its kind fails with ClassCastException when invoke runs, not at
 * construction.
 */
internal class OwnerSupplierLambda(
    private val source: Any,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        val i = source
        return when (kind) {
            // HostFragment example: source MainFragmentSupplierLambda(host, 2) returns host, which
            // is cast here to ViewModelStoreOwner.
            0 -> (i as MainFragmentSupplierLambda).invoke() as ViewModelStoreOwner
            1 -> i as SearchResultArtistsFragment
            2 -> (i as OwnerSupplierLambda).invoke() as ViewModelStoreOwner
            3 -> (i as ActivityLookup).invoke() as ViewModelStoreOwner
            4 -> i as LanguageFragment
            5 -> (i as OwnerSupplierLambda).invoke() as ViewModelStoreOwner
            6 -> i as BannerFragment
            7 -> (i as OwnerSupplierLambda).invoke() as ViewModelStoreOwner
            8 -> i as SearchResultComicsFragment
            9 -> (i as OwnerSupplierLambda).invoke() as ViewModelStoreOwner
            10 -> i as HomeFragment
            11 -> (i as OwnerSupplierLambda).invoke() as ViewModelStoreOwner
            12 -> i as SearchResultPublishersFragment
            13 -> (i as OwnerSupplierLambda).invoke() as ViewModelStoreOwner
            14 -> i as SearchResultTagsFragment
            15 -> (i as OwnerSupplierLambda).invoke() as ViewModelStoreOwner
            // Kind 16 alone returns a nullable Lifecycle rather than an owner.
            16 -> lifecycleOf(i as Context)
            // Fully qualified because the imported LanguageFragment is a different class from
            // app.fragment3; kind 21 does the same for HomeFragment.
            17 -> i as app.comic.view.LanguageFragment
            18 -> (i as OwnerSupplierLambda).invoke() as ViewModelStoreOwner
            19 -> i as TagSearchFragment
            20 -> (i as OwnerSupplierLambda).invoke() as ViewModelStoreOwner
            21 -> i as app.arcade.attendance.HomeFragment
            22 -> (i as OwnerSupplierLambda).invoke() as ViewModelStoreOwner
            23 -> i as app.arcade.attendance.AttendanceFragment
            24 -> (i as OwnerSupplierLambda).invoke() as ViewModelStoreOwner
            25 -> i as app.arcade.attendance.PurchaseFragment
            26 -> (i as OwnerSupplierLambda).invoke() as ViewModelStoreOwner
            27 -> i as app.arcade.attendance.ComicTabFragment
            else -> (i as OwnerSupplierLambda).invoke() as ViewModelStoreOwner
        }
    }

    // Unwraps context wrappers until a lifecycle owner is found.
    private fun lifecycleOf(context: Context) : Lifecycle? {
        var current = context
        // Only ContextWrapper instances are tested, so a context that is a LifecycleOwner without
        // being a wrapper ends the loop unchecked.
        while (current is ContextWrapper) {
            if (current is LifecycleOwner) {
                return current.lifecycle
            }
            // Example: a ContextThemeWrapper around a ComponentActivity is not an owner, so the
            // loop moves to its base, the activity, and returns that lifecycle.
            current = current.baseContext
        }
        // Reached when the chain ends at a non-wrapper context with no owner found.
        return null
    }
}
