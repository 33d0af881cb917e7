/*
 * Supplies the default ViewModel factory of the fragment's host activity, and throws if the
 * fragment is not attached.
 */
package app.coin.ui

import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProviderGetter(private val fragment: CoinShopFragment):
    () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
