/*
 * Returns the host activity's default ViewModel provider factory; requireActivity throws when the
 * dialog is detached.
 */
package app.episodes

import app.coroutine.NoArgFunction

internal class FragmentViewModelFactoryLambda(private val fragment: EpisodeActionsDialog) : NoArgFunction {
    override fun invoke(): Any =
        fragment.requireActivity().defaultViewModelProviderFactory
}
