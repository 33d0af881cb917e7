/*
 * Returns the activity's ViewModelStore for index 0, its default creation extras for 1, and the
 * fragment itself otherwise; requireActivity throws when detached.
 */
package ranking

private class ActivityStoreProvider(
        private val fragment: SearchFragment2,
        private val index: Int,
    ) : () -> Any{
    override fun invoke(): Any = when(index) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment
    }
}
