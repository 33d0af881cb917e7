package app.ui.ranking

// kind 0: activity view model store, 1: activity creation extras, otherwise the fragment itself
class FragmentStoreProvider(private val fragment: GenresFragment, private val kind: Int): () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // requireActivity throws if the fragment is not attached, so call this only while
            // attached.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment
        }
    }
}
