/*
 * Feeds each tag list from the content view model to EventCollector's tag branch.
 */
package app.comic.detail

suspend fun stateCollectJob(fragment: HomeFragment) {
    val flow = fragment.contentViewModel.tags()
    flow.collect(EventCollector(fragment, 1))
}
