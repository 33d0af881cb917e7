/*
 * Builds and returns an object chosen by the integer code in delegates: a SoundPlayer, a
 * RecentOriginalFragment whose arguments hold one authority value, a Facebook CallbackManager, or
 * a ViewModelHolder. Each call creates a new instance. Any code without a branch returns Unit.
 */
package app.dispatch3

import androidx.core.os.bundleOf
import app.flow7.ViewModelHolder
import app.recent.RecentOriginalArgument
import app.recent.RecentOriginalFragment
import app.viewer2.SoundPlayer
import com.facebook.CallbackManager
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import com.lorvarix.comics.R

// Supplier whose result is selected by [delegates].
class SwitchSupplier(val delegates: Int) : () -> Any? {
    /**
     * No state is kept between calls, so two calls with the same code return separate objects.
     */
    override fun invoke(): Any? {
        when (delegates) {
            4 -> {
                return Unit
            }
            11 -> {
                return SoundPlayer()
            }
            12 -> {
                // The single pair is spread into bundleOf, so the fragment's arguments hold one
                // entry, the authority key mapped to the All value.
                val pairs = arrayOf<Pair<String, Any?>>(
                    Pair(
                        RecentOriginalArgument.Authority.value,
                        RecentOriginalPreference.Authority.All.value
                    )
                )
                return RecentOriginalFragment().apply { arguments = bundleOf(*pairs) }
            }
            // This uses the same key as code 12; only the authority value differs, here Kid, and
            // Adult for code 14.
            13 -> {
                val pairs = arrayOf<Pair<String, Any?>>(
                    Pair(
                        RecentOriginalArgument.Authority.value,
                        RecentOriginalPreference.Authority.Kid.value
                    )
                )
                return RecentOriginalFragment().apply { arguments = bundleOf(*pairs) }
            }
            14 -> {
                val pairs = arrayOf<Pair<String, Any?>>(
                    Pair(
                        RecentOriginalArgument.Authority.value,
                        RecentOriginalPreference.Authority.Adult.value
                    )
                )
                return RecentOriginalFragment().apply { arguments = bundleOf(*pairs) }
            }
            20 -> {
            }
            23 -> {
                // The Facebook SDK factory returns a new CallbackManager on each call.
                return CallbackManager.Factory.create()
            }
            24 -> {
                // Each call makes its own holder, so callers do not share one instance through
                // this supplier.
                return ViewModelHolder()
            }
        }
        // Branch 20 and the kinds kept in SwitchSupplierLibraryRepeats reach this line. So 4 and 20
        // both yield Unit.
        return Unit
    }
}
