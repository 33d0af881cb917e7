/*
 * Picks a value by kind: 0 gives the activity's view-model store, 1 gives its default creation
 * extras, and any other kind gives the fragment itself.
 */
package app.genre.detail

internal class ActivityViewModelSource(private val fragment: GenreFragmentBase, private val kind: Int) {
    fun get(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment
        }
    }
}
