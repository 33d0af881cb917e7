/*
 * Selector 0 gives the activity's ViewModelStore, 1 its default creation extras and any other
 * value the fragment. Selectors 0 and 1 throw while detached.
 */
package app.coin.ui2

import app.coroutine.NoArgFunction

internal class RequireActivityProvider(private val fragment: CoinFragment, private val selector: Int) :
    NoArgFunction {
    override fun invoke(): Any = when(selector) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment
    } 
}
