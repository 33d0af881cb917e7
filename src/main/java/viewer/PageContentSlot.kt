/*
 * Draws the images of one pager slot. A single-image range becomes a blank-paired image in spread
 * mode, or else one image filling its bounds. A two-ended range becomes a spread whose left and
 * right sides swap with isReversed.
 */
package viewer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.ImageLoader
import playback.PageImage

internal class PageContentSlot(
    private val pageRange: IntRange,
    private val isSpread: Boolean,
    private val pageSize: Long,
    private val pages: List<PageImage>,
    private val pageState: ImageLoader,
    private val isReversed: Boolean,
) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(contentModifier: Modifier) {
        // Only the first and last indices of a range are ever drawn.
        if (pageRange.first == pageRange.last) {
            if (isSpread) {
                BlankPairedPageImages(pageSize, pages[pageRange.first], pageState, isReversed, contentModifier)
            } else {
                DecryptedImageItem(pageSize, pages[pageRange.first], pageState, fillBounds = true, modifier = contentModifier)
            }
        } else {
            // For example, range 4..5 with isReversed puts image 4 on the left and 5 on the right,
            // and without it 5 left and 4 right.
            SpreadPageImages(
                id = pageSize,
                left = pages[if (isReversed) pageRange.first else pageRange.last],
                right = pages[if (isReversed) pageRange.last else pageRange.first],
                imageLoader = pageState,
                modifier = contentModifier,
            )
        }
    }
}
