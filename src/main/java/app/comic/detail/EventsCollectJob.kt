/*
 * Feeds every UI event from the content view model to EventCollector's event branch.
 */
package app.comic.detail

suspend fun eventsCollectJob(fragment: HomeFragment) {
    val flow = fragment.contentViewModel.events()
    flow.collect(EventCollector(fragment, 0))
}
