/*
 * Returns the host activity's default ViewModel factory, read anew on each call.
 */
package app.episodes

import kotlin.jvm.internal.Lambda

class ViewModelFactorySupplier(private val host: EpisodeListFragment2) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any = host.requireActivity().defaultViewModelProviderFactory
}
