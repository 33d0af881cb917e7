/*
 * Returns the activity's view model store when i is 0, its default creation extras when i is 1,
 * and the fragment itself otherwise.
 */
package episode.list

class ActivityViewModelStoreGetter(private val fragment: EpisodeAutoScrollFragment, private val i: Int) : Function0<Any> {
    override fun invoke(): Any =
        when (i) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment
        }
}
