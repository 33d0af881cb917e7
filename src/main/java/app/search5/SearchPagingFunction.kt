package app.search5

import app.billing.flow.TransformFlow

/**
 * The search-all tab's page loader (page, size) -> Flow of the paging response: the search kind of
 * scrollbar.DispatchFunction, moved here unchanged so the search screen does not depend on that hub.
 * [captured] is the adult option (Boolean?), [extra] the query the paging response keeps.
 */
class SearchPagingFunction(
    val receiver: Any?,
    val captured: Any?,
    val extra: Any?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val page = o1 as Int
        val size = o2 as Int
        val viewModel = receiver as SearchViewModel
        // A null query becomes a single space, so first() has a character to read.
        var query = viewModel.loading.value as String?
        if (query == null) {
            query = " "
        }
        // A leading '#' marks a tag search; it is not sent with the keyword.
        var keyword = query
        // For example, "#tag" sends "tag" as the keyword, while the full query with '#'
        // still goes to the paging response.
        if (query.first() == '#') {
            keyword = query.substring(1)
        }
        val option = captured as Boolean?
        val flag = option ?: false
        val paged = viewModel.getSearchAllPaging.getSearchAllPaging(keyword, flag, page, size)
        val transformFlow = TransformFlow(
            SearchCountFlow(paged, viewModel),
            PagingResponseCoroutine(page, query, extra as String?, null, viewModel),
            5
        )
        return transformFlow
    }
}
