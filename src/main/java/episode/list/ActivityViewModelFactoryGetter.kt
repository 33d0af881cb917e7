/*
 * Supplies the hosting activity's default view model provider factory on each call.
 */
package episode.list

class ActivityViewModelFactoryGetter(private val fragment: EpisodeAutoScrollFragment) : Function0<Any> {
    override fun invoke(): Any = fragment.requireActivity().defaultViewModelProviderFactory
}
