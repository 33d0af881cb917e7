/*
 * Returns the host activity's ViewModelStore when which is 0, its default creation extras when 1,
 * and the fragment itself for any other value.
 */
package app.coin.ui

class ActivityStoreOrExtrasGetter(private val fragment: CoinShopFragment, private val which: Int):
    () -> Any? {
    override operator fun invoke(): Any? = when (which) {
        0 -> {
            fragment.requireActivity().viewModelStore
        }

        1 -> {
            fragment.requireActivity().defaultViewModelCreationExtras
        }

        else -> fragment
    }
}
