/*
 * Feeds each page state from the promotion view model to EventCollector's banner branch.
 */
package app.comic.detail

import app.pages.PageViewModel

suspend fun bannerCollectJob(fragment: HomeFragment) {
    val pageVm = fragment.promotionViewModel.value as PageViewModel
    val flow = pageVm.pageFlow
    flow.collect(EventCollector(fragment, 2))
}
