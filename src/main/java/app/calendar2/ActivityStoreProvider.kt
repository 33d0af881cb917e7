/*
 * Selects by kind: 0 gives the activity's ViewModelStore, 1 its default creation extras, any other
 * value the fragment itself.
 */
package app.calendar2

class ActivityStoreProvider(private val fragment: SearchTagSectionsFragment, private val kind: Int) : Function0<Any?> {

    final override fun invoke(): Any? {
        when(kind) {
            0 -> return fragment.requireActivity().viewModelStore
            1 -> return fragment.requireActivity().defaultViewModelCreationExtras
            else -> return fragment
        }

    }
}
