/*
 * Supplies HostFragment view model inputs: kind 0 the activity store, kind 1 its creation extras,
 * any other kind the fragment itself.
 */
package app.browse

internal class MainFragmentSupplierLambda(
    private val fragment: HostFragment,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment
        }
    }
}
