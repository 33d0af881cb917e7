/*
 * Picks by kind: 0 gives the activity's view-model store, 1 its creation extras, and any other
 * kind gives the fragment itself.
 */
package app.books.home

class ActivityLookup(private val owner: PageFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> owner.requireActivity().viewModelStore
        1 -> owner.requireActivity().defaultViewModelCreationExtras
        else -> owner
    }
}
