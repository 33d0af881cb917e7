package app.billing.ui

import androidx.fragment.app.Fragment
import app.coroutine.NoArgFunction

// Type 0 presses back on the hosting activity; type 1 supplies the fragment's view-model factory,
// any other type its default creation extras.
class FragmentSupplier(private val fragment: Fragment, private val type: Int): NoArgFunction {
    /**
     * Type 0 does nothing when the fragment has no activity, yet still returns Unit.
     */
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
                Unit
            }
            1 -> fragment.defaultViewModelProviderFactory
            else -> fragment.defaultViewModelCreationExtras
        }
    }
}
