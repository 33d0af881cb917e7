package app.recents

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.comic.recents.RecentsPreference
import com.lorvarix.library.domain.comic.recents.GetRecents

/**
 * The recents tab's page loader (page, size) -> Flow of the paging response: the recents kind of
 * scrollbar.DispatchFunction, moved here unchanged so the view model does not depend on that hub.
 * [captured] is the search query, [extra] the RecentsPreference (filter and order).
 */
class RecentsPagingFunction(
    val receiver: Any?,
    val captured: Any?,
    val extra: Any?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val page = o1 as Int
        val size = o2 as Int
        val viewModel = receiver as RecentsViewModel2
        val getRecents: GetRecents = viewModel.getRecentsUseCase
        val userViewModel = viewModel.userViewModel
        val authToken: AuthToken = userViewModel.authToken
        val user = userViewModel.userId
        val preference = extra as RecentsPreference
        val filter = preference.filter.value
        val sort = preference.order.value
        val recents = getRecents.getRecents(authToken, user, captured as String, filter, sort, page, size)
        return RecentsCountFlow(recents, page, viewModel)
    }
}
