package app.browse

/**
 * Simple lambda object that gives the fragment's Activity ViewModelStore (kind 0)
 * or its default ViewModel creation extras (any other kind).
 */
class ActivityStoreProvider(
    private val fragment: AllProductFragment,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke() = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
}
