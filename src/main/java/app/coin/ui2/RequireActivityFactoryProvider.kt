/*
 * Returns the host activity's default ViewModel factory; requireActivity throws while the fragment
 * is detached.
 */
package app.coin.ui2

import app.coroutine.NoArgFunction

internal class RequireActivityFactoryProvider(private val fragment: CoinFragment) :
    NoArgFunction {
    override fun invoke(): Any {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
