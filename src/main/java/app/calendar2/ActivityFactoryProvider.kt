/*
 * Yields the host activity's default ViewModel factory, throwing when detached.
 */
package app.calendar2

class ActivityFactoryProvider(private val fragment: SearchTagSectionsFragment) : Function0<Any?> {

    final override fun invoke(): Any? {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
