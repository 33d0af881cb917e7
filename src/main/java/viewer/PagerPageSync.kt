/*
 * Scrolls a pager of page groups to the group holding a 1-based target page, once per target
 * change, and reports the group's last page when the target is not that page.
 */
package viewer

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import app.model.PageGroups

suspend fun pagerPageSync(
    pageGroups: PageGroups,
    targetPage: Int,
    pagerState: PagerState,
    onPageChanged: (Int) -> Unit,
    rememberedPage: MutableIntState,
) {
    if (pageGroups.ranges.isEmpty()) return
    if (targetPage == rememberedPage.intValue) return

    rememberedPage.intValue = targetPage
    val targetGroup = pageGroups.getRangeIndex((targetPage - 1).coerceAtLeast(0))
    if (targetGroup != pagerState.currentPage) {
        pagerState.scrollToPage(targetGroup)
    }
    // Example: with group 2..3 and target 3, groupEnd is 4, which is reported.
    val groupEnd = pageGroups.getRange(targetGroup).last + 1
    if (groupEnd != targetPage) {
        onPageChanged(groupEnd)
    }
}
