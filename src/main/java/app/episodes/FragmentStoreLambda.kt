/*
 * Returns the host activity's ViewModelStore for storeKind 0 and its default creation extras
 * otherwise; requireActivity throws when the dialog is detached.
 */
package app.episodes

import app.coroutine.NoArgFunction

internal class FragmentStoreLambda(private val fragment: EpisodeActionsDialog, private val storeKind: Int) : NoArgFunction {
    override fun invoke(): Any = when (storeKind) {
        0 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
}
