/*
 * Returns the host activity's default ViewModel factory each time it is invoked.
 */
package ranking

private class ActivityFactoryProvider(
        private val fragment: SearchFragment2,
    ) : () -> Any{
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
