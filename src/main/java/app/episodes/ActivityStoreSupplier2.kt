/*
 * Supplies, by type code, the host activity's ViewModelStore (0), its default creation extras (1),
 * otherwise the fragment itself.
 */
package app.episodes

import kotlin.jvm.internal.Lambda

class ActivityStoreSupplier2(private val host: EpisodeListFragment2, private val type: Int) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any = when (type) {
        0 -> host.requireActivity().viewModelStore
        1 -> host.requireActivity().defaultViewModelCreationExtras
        else -> host
    }
}
