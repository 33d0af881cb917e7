/*
 * Returns the host activity's default view-model factory; requireActivity throws while the
 * fragment has no activity.
 */
package app.genre.detail

import androidx.lifecycle.ViewModelProvider

internal class ActivityFactorySource(private val fragment: GenreFragmentBase) {
    fun get(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
