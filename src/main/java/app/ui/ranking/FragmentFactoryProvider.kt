/*
 * Hands the host activity's default factory to the fragment; requireActivity throws if the
 * fragment is detached.
 */
package app.ui.ranking

import androidx.lifecycle.ViewModelProvider

class FragmentFactoryProvider(private val fragment: GenresFragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
