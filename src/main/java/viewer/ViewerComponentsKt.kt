/*
 * Composables for a page viewer that draw page images held as in-memory bytes through Coil, either
 * one page alone, two pages side by side, or one page beside an empty half, plus the viewer's top
 * and bottom bars. Every image path builds an ImageRequest from PageImage.bytes with a memory
 * cache key made from the id and page index, memory caching turned off and no transition, then
 * hands it to AsyncImage with the caller's ImageLoader. Two-page layouts split a Row into equally
 * weighted halves, and single pages in a spread are aligned so they sit against the middle seam.
 * The bars read colors and typography from the theme helpers on each composition and pass clicks
 * back through caller-supplied lambdas.
 */
@file:JvmName("ViewerComponentsKt")

package viewer

import com.lorvarix.comics.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.ui.BackTitle
import beltator.BeltaTor
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Size
import coil.transition.Transition
import playback.PageImage
import app.download4.MiscUtils.getThemeColors
import app.download4.MiscUtils.getThemeTypography

/**
 * Default for the radius parameter of DecryptedImageItem; at 0 the fixed decode size is skipped,
 * because that branch needs a value above 0.
 */
public const val DEFAULT_INDEX: Int = 0

private val colorOne: Color = Color(4291035159L)

private val colorTwo: Color = Color(4280371165L)

/**
 * Draws one page in half of a row and an empty half beside it. When reversed is false the blank
 * half comes first and the page is aligned to its start edge; when true the page comes first and
 * is aligned to its end edge. Either way the page sits against the middle of the row.
 */
@Composable
public fun BlankPairedPageImages(
    id: Long,
    image: PageImage,
    imageLoader: ImageLoader,
    reversed: Boolean,
    modifier: Modifier,
) {
    // The ratio is null unless both dimensions are positive, for example 800 by 1200 gives about
    // 0.667 and 0 by 1200 gives null; the blank half uses it to copy the page's proportions.
    val aspectRatio = if (image.width > 0 && image.height > 0) image.width.toFloat() / image.height else null
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier.fillMaxSize(),
        content = {
            if (!reversed) {
                // Inside this branch reversed is false, so keepHeight is always false here and
                // always true in the call below.
                BlankPageContent(
                    aspectRatio = aspectRatio,
                    keepHeight = reversed,
                )
            }
            SpreadHalf(
                id = id,
                image = image,
                imageLoader = imageLoader,
                alignment = if (reversed) Alignment.CenterEnd else Alignment.CenterStart,
                modifier = Modifier
                    .weight(1.0f)
                    .fillMaxHeight(),
            )
            if (reversed) {
                BlankPageContent(
                    aspectRatio = aspectRatio,
                    keepHeight = reversed,
                )
            }
        },
    )
}

/**
 * Draws one page in one of two modes. With fillBounds the page is fitted and centered inside the
 * whole area. Otherwise it spans the full width with its height taken from the aspect ratio. A
 * radius above 0 fixes the decode size.
 */
@Composable
public fun DecryptedImageItem(
    id: Long,
    image: PageImage,
    imageLoader: ImageLoader,
    radius: Int = DEFAULT_INDEX,
    fillBounds: Boolean = false,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // The same width-over-height ratio as in the spread layouts, or null when either dimension is
    // not positive; both modes below depend on it.
    val aspectRatio = if (image.width > 0 && image.height > 0) image.width.toFloat() / image.height else null
    if (fillBounds) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
            content = {
                Box(
                    modifier = if (aspectRatio == null) {
                        // With unknown dimensions the inner box takes the whole outer box, and
                        // ContentScale.Fit still keeps the picture's proportions inside it.
                        Modifier.fillMaxSize()
                    } else {
                        Modifier.aspectRatio(aspectRatio)
                    },
                    contentAlignment = Alignment.TopStart,
                    content = {
                        ImageRequest.Builder(context)
                            .data(image.bytes)
                            .memoryCacheKey("offline_image_${id}_${image.index}")
                            .memoryCachePolicy(CachePolicy.DISABLED)
                            .transitionFactory(Transition.Factory.NONE)
                            .build()
                            .run {
                                // The key is built as offline_image_<id>_<index>, so id 42, page 3
                                // gives offline_image_42_3. Because the memory cache policy is
                                // DISABLED, nothing is read from or written to the memory cache,
                                // and the key does not let requests share decoded images.
                                AsyncImage(
                                    model = this,
                                    contentDescription = null,
                                    imageLoader = imageLoader,
                                    contentScale = ContentScale.Fit,
                                    modifier = Modifier.fillMaxSize(),
                                )
                            }
                    },
                )
            },
        )
        // Leaving here keeps the full-width layout below from also being emitted for the same
        // page.
        return
    }

    // When the ratio is unknown nothing is drawn in this mode, because a full-width box would have
    // no height to take from the page.
    if (aspectRatio != null) {
        // The box's height follows from width and ratio, so a 400dp wide box with ratio 0.5 is
        // 800dp tall. matchParentSize lets the image take that size without changing it.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(aspectRatio),
            contentAlignment = Alignment.TopStart,
            content = {
                ImageRequest.Builder(context)
                    .data(image.bytes)
                    .memoryCacheKey("offline_image_${id}_${image.index}")
                    .memoryCachePolicy(CachePolicy.DISABLED)
                    .transitionFactory(Transition.Factory.NONE)
                    .apply {
                        // Decode at a fixed pixel size only when one is given
                        if (radius > 0) {
                            // The request targets a square of radius pixels per side instead of
                            // the measured box, so radius 1024 asks for 1024 by 1024.
                            size(
                                Size(
                                    Dimension(radius),
                                    Dimension(radius)
                                )
                            )
                        }
                    }
                    .build()
                    .run {
                        // FillWidth scales the picture to the box width; since the box already has
                        // the page's ratio, the height matches as well.
                        AsyncImage(
                            model = this,
                            contentDescription = null,
                            imageLoader = imageLoader,
                            contentScale = ContentScale.FillWidth,
                            modifier = Modifier.matchParentSize(),
                        )
                    }
            },
        )
    }
}

/**
 * One half of a two-slot row. The caller's modifier supplies the weight and full height, and the
 * image is fitted inside and placed by alignment, so any spare room falls on the side away from
 * the given edge.
 */
@Composable
public fun SpreadHalf(
    id: Long,
    image: PageImage,
    imageLoader: ImageLoader,
    alignment: Alignment,
    modifier: Modifier,
) {
    val context = LocalContext.current
    Box(
        modifier = modifier,
        content = {
            ImageRequest.Builder(context)
                .data(image.bytes)
                .memoryCacheKey("offline_image_${id}_${image.index}")
                .memoryCachePolicy(CachePolicy.DISABLED)
                .transitionFactory(Transition.Factory.NONE)
                .build()
                .run {
                    AsyncImage(
                        model = this,
                        contentDescription = null,
                        imageLoader = imageLoader,
                        contentScale = ContentScale.Fit,
                        alignment = alignment,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
        },
    )
}

/**
 * Shows two pages as one spread. The left page is aligned to its end edge and the right page to
 * its start edge, so they meet at the center and any letterboxing goes to the outer edges. Both
 * halves share id, so their cache keys differ only by each image's index.
 */
@Composable
public fun SpreadPageImages(
    id: Long,
    left: PageImage,
    right: PageImage,
    imageLoader: ImageLoader,
    modifier: Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier.fillMaxSize(),
        content = {
            SpreadHalf(
                id = id,
                image = left,
                imageLoader = imageLoader,
                alignment = Alignment.CenterEnd,
                modifier = Modifier
                    .weight(1.0f)
                    .fillMaxHeight(),
            )
            SpreadHalf(
                id = id,
                image = right,
                imageLoader = imageLoader,
                alignment = Alignment.CenterStart,
                modifier = Modifier
                    .weight(1.0f)
                    .fillMaxHeight(),
            )
        },
    )
}

/**
 * A 56dp bar below a divider, with settings at the start and previous and next at the end.
 */
@Composable
public fun ViewerBottomBar(
    hasPrevious: Boolean,
    hasNext: Boolean,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    onSettingsClick: () -> Unit,
) {
    // The divider is emitted before the Row, so the caller's layout places it directly above the
    // bar.
    HorizontalDivider(
        color = getThemeColors().colorSlotF,
    )
    // The weighted Spacer pushes the navigation controls to the end. A direction that is not
    // available keeps its place but has clicks turned off and is tinted colorSlotP instead of
    // colorSlotH, so the controls do not shift when availability changes.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(getThemeColors().colorSlotA)
            .padding(horizontal = 16.dp),
        content = {
            IconButton(
                onClick = onSettingsClick,
                content = {
                    Icon(
                        imageVector = Icons.Rounded.Settings,
                        contentDescription = null,
                    )
                },
            )
            Spacer(Modifier.weight(1.0f))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .clickable(
                        enabled = hasPrevious,
                        onClick = onPreviousClick,
                    )
                    .padding(8.dp),
                content = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                        contentDescription = null,
                        tint = if (hasPrevious) getThemeColors().colorSlotH else getThemeColors().colorSlotP,
                        modifier = Modifier.size(20.dp),
                    )
                    Text(
                        text = stringResource(R.string.prev),
                        color = if (hasPrevious) getThemeColors().colorSlotH else getThemeColors().colorSlotP,
                        style = getThemeTypography().bodyXsMedium,
                    )
                },
            )
            Spacer(Modifier.width(16.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .clickable(
                        enabled = hasNext,
                        onClick = onNextClick,
                    )
                    .padding(8.dp),
                content = {
                    Text(
                        text = stringResource(R.string.next),
                        color = if (hasNext) getThemeColors().colorSlotH else getThemeColors().colorSlotP,
                        style = getThemeTypography().bodyXsMedium,
                    )
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                        contentDescription = null,
                        tint = if (hasNext) getThemeColors().colorSlotH else getThemeColors().colorSlotP,
                        modifier = Modifier.size(20.dp),
                    )
                },
            )
        },
    )
}

/**
 * Back-navigation title bar with a divider beneath it; onBackClick is passed to BeltaTor as its
 * navigation handler.
 */
@Composable
public fun ViewerTopBar(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier,
) {
    // The background is applied before the caller's modifier, so any padding passed in stays
    // inside the colored area instead of leaving an uncolored gap.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(getThemeColors().colorSlotA)
            .then(modifier),
        content = {
            BeltaTor(
                appBarState = BackTitle(title),
                backgroundColor = getThemeColors().colorSlotA,
                titleColor = getThemeColors().colorSlotH,
                onNavigationClick = onBackClick,
            )
            HorizontalDivider(
                color = getThemeColors().colorSlotF,
            )
        },
    )
}

/**
 * The empty half of a spread drawn beside a single page: it takes the same share of the row as the
 * page and, when the page's ratio is known, its proportions, sized from the height if keepHeight.
 */
@Composable
private fun androidx.compose.foundation.layout.RowScope.BlankPageContent(aspectRatio: Float?, keepHeight: Boolean) {
    // Weight 1 gives the blank half the same share of the row as the page, which SpreadHalf gets
    // through its own weight 1.
    val slot = Modifier.weight(1.0f).fillMaxHeight()
    // With matchHeightConstraintsFirst the ratio is applied from the height before the width.
    // Without a known ratio the spacer simply fills its weighted slot.
    Spacer(if (aspectRatio != null) slot.aspectRatio(aspectRatio, matchHeightConstraintsFirst = keepHeight) else slot)
}
