/*
 * Draws the body of a consent event screen in Jetpack Compose: a fixed header image, then content
 * chosen by the load state. ConsentEventContentBody switches on ContentState and, once content is
 * loaded, emits one EventDetailCard per event detail, followed by a NoticeSection when notices
 * exist. Each card picks its images and extras from the detail's seq and highlights the amount
 * inside its headline. For seq 1 a card also adds the numbered StepGuide, whose two buttons call
 * the agree-all and participate handlers. The enabled flag and both callbacks pass unchanged from
 * ConsentEventContentBody down to every ConsentEventActionButton, which drops repeated taps.
 */
@file:JvmName("ConsentEventContentBodyKt")
package consent.event2

import com.lorvarix.comics.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.agreement4.ConsentEventDetail
import app.agreement4.ConsentEventNoticeSection
import app.compose.DelayedCircularProgressIndicator
import app.consent.state.ContentState
import app.consent.state.ContentStatePending
import app.consent.state.LoadedState
import app.consent.state.LoginFailed
import app.design.text.LocalizedText
import app.download4.MiscUtils
import app.theme.ThemeColorsProvider
import app.util7.createBuffer
import app.util7.finishBuffer
import typography.fontSize10
import typography.fontSize12
import typography.fontSize13
import typography.fontSize14
import typography.fontSize16
import typography.fontSize17
import typography.fontSize18

/**
 * Layout sizes are getter properties with no backing field, so every read returns the same
 * constant, and changing one changes every composable here that reads it.
 */
val ColumnSpacing:Dp
    get() = 36.dp

val CardPaddingTop:Dp
    get() = 40.dp

val CardPaddingStart:Dp
    get() = 20.dp

val CardInnerSpacing:Dp
    get() = 8.dp

val CardContentSpacing:Dp
    get() = 16.dp

val StepPaddingVertical:Dp
    get() = 20.dp

val StepPaddingHorizontal:Dp
    get() = 16.dp

val StepSpacing:Dp
    get() = 12.dp

val StepDotSpacing:Dp
    get() = 4.dp

val StepCircleSize:Dp
    get() = 20.dp

/**
 * ButtonMinWidth and ButtonMaxWidth bound the action button, so it fills the available width but
 * stays between 80 and 240 dp.
 */
val ButtonMinWidth:Dp
    get() = 80.dp

val ButtonMaxWidth:Dp
    get() = 240.dp

val ButtonMinHeight:Dp
    get() = 40.dp

/**
 * ConsentEventActionButton reads this as its horizontal inner padding.
 */
val ButtonPaddingTop:Dp
    get() = 12.dp

val ButtonIconSize:Dp
    get() = 16.dp

/**
 * Sets the height of the loading box shown while content is pending; no image here uses this
 * height.
 */
val ImageHeight:Dp
    get() = 200.dp

val ScheduleHorizontalSpacing:Dp
    get() = 12.dp

val ItemSpacing:Dp
    get() = 4.dp

val ScheduleVerticalSpacing:Dp
    get() = 4.dp

val DividerThickness:Dp
    get() = 1.dp

val SectionSpacing:Dp
    get() = 12.dp

val NoticeSectionSpacing:Dp
    get() = 12.dp

val NoticeGroupSpacing:Dp
    get() = 6.dp

val NoticeItemSpacing:Dp
    get() = 4.dp

/**
 * A full-width rounded button with a one-line label and a trailing icon, and a guard against rapid
 * repeated taps.
 */
@Composable
fun ConsentEventActionButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Ignores clicks that follow the previous accepted click within 300 ms.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    // The wrapper is remembered per onClick, so a new callback from the caller gets a new wrapper,
    // while lastClickTime survives recompositions.
    val singleClick: () -> Unit = remember(300L, onClick) {
        {
            val now = System.currentTimeMillis()
            // Because lastClickTime starts at 0, the first tap always passes. A tap 120 ms after
            // an accepted one is dropped. A tap at 300 ms or later is accepted and restarts the
            // window from its own time.
            if (now - lastClickTime.longValue >= 300L) {
                lastClickTime.longValue = now
                onClick()
            }
        }
    }
    // Modifier order matters here. The width bounds come before fillMaxWidth, so the row fills the
    // parent only up to 240 dp. Clip comes before background and clickable, so both the fill and
    // the touch ripple follow the button shape. When disabled, the row is drawn at 0.4 alpha and
    // clickable ignores taps, so singleClick is never reached.
    Row(
            Modifier
                    .widthIn(
                            min = ButtonMinWidth,
                            max = ButtonMaxWidth
                    )
                    .fillMaxWidth()
                    .heightIn(min = ButtonMinHeight)
                    .alpha(
                            alpha = if(enabled) 1f else 0.4f
                    )
                    .clip(
                            MiscUtils.getThemeShapes().buttonShape
                    )
                    .background(
                            MiscUtils.getThemeColors().colorSlotY
                    )
                    .clickable(
                            enabled = enabled,
                            onClick = singleClick
                    )
                    .padding(
                            horizontal = ButtonPaddingTop
                    ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
    ) {
        LocalizedText(
                text = text,
                fontSize = fontSize14,
                lineHeight = 20.sp,
                fontWeight = FontWeight.SemiBold,
                color = MiscUtils.getThemeColors().colorSlotN,
                textAlign = TextAlign.Center,
                maxLines = 1
        )
        // The icon has a null content description, so accessibility services announce only the
        // label; its tint matches the label color.
        Icon(
            painter = painterResource(
                id = R.drawable.img4
            ),
            contentDescription = null,
            modifier = Modifier.size(
                ButtonIconSize
            ),
            tint = MiscUtils.getThemeColors().colorSlotN
        )
    }
}

/**
 * Shows the header image in every state, then fills the rest according to contentState. All
 * children share one Column with ColumnSpacing between them, including the gap between the header
 * image and the first card.
 */
@Composable
fun ConsentEventContentBody(
    contentState: ContentState,
    enabled: Boolean,
    onAgreeAllClick: () -> Unit,
    onParticipateClick: () -> Unit,
    modifier: Modifier
) {
    Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(
                    space = ColumnSpacing
            ),
            horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(
                id = R.drawable.img2
            ),
            contentDescription = stringResource(
                id = R.string.cent4
            ),
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // Pending shows a spinner centred in an ImageHeight-tall box. LoginFailed renders nothing
        // after the header image. LoadedState draws the event cards and notices.
        when (contentState) {
            ContentStatePending -> {
                Box(
                        modifier = Modifier
                                .fillMaxWidth()
                                .height(
                                        ImageHeight
                                ),
                        contentAlignment = Alignment.Center
                ) { DelayedCircularProgressIndicator() }
            }
            is LoginFailed -> {}
            is LoadedState -> {
                val consentEvent = contentState.content

                // Cards follow the order of consentEvent.details. An empty list yields no cards,
                // but the notice block can still show.
                for (detail in consentEvent.details) {
                    EventDetailCard(
                        detail = detail,
                        enabled = enabled,
                        onAgreeAllClick = onAgreeAllClick,
                        onParticipateClick = onParticipateClick
                    )
                }

                val noticeSections = consentEvent.notice
                // The whole notice block, heading included, is skipped when there are no sections.
                if (noticeSections.isNotEmpty()) {
                    NoticeSection(
                        sections = noticeSections
                    )
                }
            }
        }
    }
}

/**
 * Draws a rounded, filled block. Its header row holds a circular badge with the number and a
 * description of up to three lines. Any extra content sits centred below the header, separated by
 * StepSpacing.
 */
@Composable
fun StepBlock(
    number: String,
    description: String,
    content: (@Composable () -> Unit)?) {
    Column(
            modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                            MiscUtils.getThemeShapes().blockShape
                    )
                    .background(
                            MiscUtils.getThemeColors().colorSlotJ
                    )
                    .padding(
                            horizontal = StepPaddingHorizontal,
                            vertical = StepPaddingVertical
                    ),
            verticalArrangement = Arrangement.spacedBy(StepSpacing
            ),
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
                horizontalArrangement = Arrangement.spacedBy(
                        space = StepDotSpacing
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                    modifier = Modifier
                            .size(
                                    StepCircleSize
                            )
                            .clip(
                                    CircleShape
                            )
                            .background(
                                    MiscUtils.getThemeColors().colorSlotY
                            ),
                    contentAlignment = Alignment.Center
            ) {
                LocalizedText(
                    text = number,
                    fontSize = fontSize10,
                    lineHeight = 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = MiscUtils.getThemeColors().colorSlotN,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }

            LocalizedText(
                text = description,
                fontSize = fontSize17,
                lineHeight = 20.sp,
                fontWeight = FontWeight.Normal,
                color = MiscUtils.getThemeColors().colorSlotY,
                textAlign = TextAlign.Start,
                maxLines = 3,
                softWrap = true
            )
        }
        // Runs only when content is non-null, so a block without content shows just its header
        // row.
        content?.invoke()
    }
}

/**
 * Emits three StepBlocks with no wrapping layout, so they become direct children of the caller's
 * Column and take its spacing. In EventDetailCard that spacing is CardContentSpacing. Steps 1 and
 * 2 each carry an action button sharing the same enabled flag; step 3 is text only.
 */
@Composable
fun StepGuide(
    enabled: Boolean,
    onAgreeAllClick: () -> Unit,
    onParticipateClick: () -> Unit
) {
    StepBlock(
            number = "1",
            description = stringResource(R.string.cent3),
            content = { ConsentEventActionButton(stringResource(R.string.consent_event_agree_all_button), enabled, onAgreeAllClick) }
    )
    StepBlock(
            number = "2",
            description = stringResource(R.string.cent2),
            content = { ConsentEventActionButton(stringResource(R.string.consent_event_participate_button), enabled, onParticipateClick) }
    )
    StepBlock(
        number = "3",
        description = stringResource(R.string.cent5),
        content = null
    )
}

/**
 * Draws one event detail as a rounded card. The seq value selects extras: 1 adds a header image
 * and the StepGuide, 2 adds a header image and a second image after the text, and any other value
 * gets neither. Issue and expiry dates, when present, form a schedule row, followed by the bottom
 * guide lines.
 */
@Composable
fun EventDetailCard(
    detail: ConsentEventDetail,
    enabled: Boolean,
    onAgreeAllClick: () -> Unit,
    onParticipateClick: () -> Unit
) {
    Column(
            modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                            MiscUtils.getThemeShapes().cardShape
                    )
                    .background(
                            MiscUtils.getThemeColors().colorSlotB
                    )
                    .padding(
                            horizontal = CardPaddingStart,
                            vertical = CardPaddingTop
                    ),
            verticalArrangement = Arrangement.spacedBy(
                    space = CardContentSpacing
            ),
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Maps seq to a header image resource. The null from the else branch skips the let chain,
        // so no image or description is built. The description string is formatted with seq; for
        // example, seq 2 passes 2 as its format argument.
        when (detail.seq) {
            1 -> R.drawable.img5
            2 -> R.drawable.img6
            else -> null
        }?.let { resId ->
            painterResource(
                    id = resId
            ).let { painter ->
                Image(
                        painter = painter,
                        contentDescription = stringResource(
                            id = R.string.cent9,
                            formatArgs = *arrayOf(detail.seq)
                        ),
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                )
            }
        }

        Column(
                verticalArrangement = Arrangement.spacedBy(CardInnerSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val headline = detail.description
            val amountText = detail.amountText
            val textColor = MiscUtils.getThemeColors().colorSlotY
            val highlightColor = MiscUtils.getThemeColors().colorSlotAA
            val fontSize = fontSize18
            // Headline with the amount text, if present, drawn in the highlight color.
            val annotatedString = remember(
                    headline,
                    amountText,
                    textColor,
                    highlightColor,
                    fontSize
            ) {
                // This block runs only when a remember key changes, such as a theme color, so
                // recompositions with the same detail reuse the built string. Both styles share
                // bold weight and size, so the highlight differs only in color.
                val spanStyleNormal = SpanStyle(
                        color = textColor,
                        fontSize = fontSize,
                        fontWeight = FontWeight.Bold
                )
                val spanStyleHighlight = SpanStyle(
                        color = highlightColor,
                        fontSize = fontSize,
                        fontWeight = FontWeight.Bold
                )
                // A null or blank amountText turns highlighting off. Only the first match counts.
                // For headline "Get 500 coins" and amountText "500", indexOf gives 4 and the range
                // is 4..6. A missing match gives -1, which takeIf turns into null.
                val highlight = amountText?.takeIf { it.isNotBlank() }
                val highlightRange = highlight?.let {
                    headline.indexOf(string = it)
                                .takeIf { it2 ->
                                    it2 >= 0
                                }?.let { start -> start..((start + it.length) - 1) }
                }

                buildAnnotatedString {
                    // With a range, the headline splits into three parts that together cover it
                    // exactly. Using the example above, "Get " (indices 0 until 4) stays normal,
                    // "500" is highlighted, and " coins" from index 7 stays normal.
                    if (highlightRange == null) {
                        withStyle(spanStyleNormal) { append(headline) }
                    } else {
                        withStyle(spanStyleNormal) {
                            append(
                                    headline.substring(
                                            startIndex = 0,
                                            endIndex = highlightRange.first
                                    )
                            )
                        }
                        withStyle(spanStyleHighlight) {
                            append(
                                    headline.substring(
                                            range = highlightRange
                                    )
                            )
                        }
                        withStyle(spanStyleNormal) {
                            append(
                                    headline.substring(
                                            startIndex = highlightRange.last + 1
                                    )
                            )
                        }
                    }
                }
            }

            // Passes both the plain headline and its styled version; the headline is centred and
            // limited to four lines.
            LocalizedText(
                text = headline,
                annotatedText = annotatedString,
                lineHeight = 23.sp,
                textAlign = TextAlign.Center,
                maxLines = 4,
                softWrap = true
            )

            // ifEmpty turns an empty guideTop into null, so nothing is drawn. Otherwise each entry
            // becomes its own line, capped at four lines, in colorSlotH with alpha set to 0.7.
            detail.guideTop.ifEmpty { null }?.also { lines ->
                LocalizedText(
                    text = lines.joinToString(
                            separator = "\n"
                    ),
                    fontSize = fontSize13,
                    lineHeight = 16.sp,
                    fontWeight = FontWeight.Normal,
                    color = MiscUtils.getThemeColors().colorSlotH.copy(
                            alpha = 0.7f
                    ),
                    textAlign = TextAlign.Center,
                    maxLines = 4,
                    softWrap = true
                )
            }
        }

        // The step guide appears only on the first detail, after the headline and top guide lines.
        if (detail.seq == 1) {
            StepGuide(
                enabled = enabled,
                onAgreeAllClick = onAgreeAllClick,
                onParticipateClick = onParticipateClick
            )
        }
        // Only seq 2 gets this extra image, placed between the text and the schedule row.
        if (detail.seq == 2) {
            Image(
                painter = painterResource(
                    id = R.drawable.img3
                ),
                contentDescription = stringResource(
                    id = R.string.cent8
                )
            )
        }

        // The issue date is added before the expiry date, so the row keeps that order. Each date
        // is added only when non-null, with its own resource label. If both are null, the list is
        // empty and no row is drawn.
        val scheduleItems: List<ScheduleItem> = createBuffer<ScheduleItem>().also {
            detail.issuedAt?.also { issuedAt ->
                it.add(element = ScheduleItem(
                        label = stringResource(id = R.string.cent12),
                        value = issuedAt
                ))
            }
            detail.expiredAt?.also { expiredAt ->
                it.add(element = ScheduleItem(
                        label = stringResource(id = R.string.cent11),
                        value = expiredAt
                ))
            }
        }.finishBuffer()

        if (scheduleItems.isNotEmpty()) { ScheduleRow(items = scheduleItems) }

        // Follows the same rule as guideTop: an empty list draws nothing. Otherwise the lines are
        // joined with newlines and capped at eight.
        detail.guideBottom.takeIf { it.isNotEmpty() }?.also { lines ->
            LocalizedText(
                    text = lines.joinToString(
                            separator = "\n"
                    ),
                    fontSize = fontSize14,
                    lineHeight = 21.sp,
                    fontWeight = FontWeight.Normal,
                    color = MiscUtils.getThemeColors().colorSlotH.copy(alpha = 0.7f),
                    textAlign = TextAlign.Center,
                    maxLines = 8,
                    softWrap = true
            )
        }
    }
}

/**
 * Lays the schedule items out in a FlowRow, which wraps onto a new line when they don't fit the
 * width and needs the ExperimentalLayoutApi opt-in. ScheduleRowContent is called with the items,
 * and its result is invoked with the FlowRow scope to emit the row's children.
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
internal fun ScheduleRow(items: List<ScheduleItem>) {
    FlowRow(
            horizontalArrangement = Arrangement.spacedBy(
                    space = ScheduleHorizontalSpacing
            ),
            verticalArrangement = Arrangement.spacedBy(
                    space = ScheduleVerticalSpacing
            )
    ) { ScheduleRowContent(items = items)(this) }
}

/**
 * Draws one notice group: an optional one-line title, then each item as a NoticeBullet. Items sit
 * closer together (4 dp) than the gap between the title and the item list (6 dp).
 */
@Composable
fun NoticeGroup(group: ConsentEventNoticeSection) {
    Column(
        verticalArrangement = Arrangement.spacedBy(NoticeGroupSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        val title = group.title
        // Only a null title skips the header; an empty title is still passed to LocalizedText.
        if(null != title) {
            LocalizedText(
                    text = title,
                    fontSize = fontSize12,
                    lineHeight = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = ThemeColorsProvider.themeColorsLocal.current.colorSlotH,
                    textAlign = TextAlign.Start,
                    maxLines = 1
            )
        }

        Column(
                verticalArrangement = Arrangement.spacedBy(NoticeItemSpacing),
                horizontalAlignment = Alignment.Start
        ) {
            group.items
                    .forEach {
                        NoticeBullet(
                            text = it
                        )
                    }
        }
    }
}

/**
 * Draws one notice item that wraps up to ten lines and adds no marker of its own.
 */
@Composable
fun NoticeBullet(text: String) {
    LocalizedText(
        text = text,
        fontSize = fontSize12,
        lineHeight = 18.sp,
        fontWeight = FontWeight.Normal,
        color = ThemeColorsProvider.themeColorsLocal.current.colorSlotH,
        textAlign = TextAlign.Start,
        maxLines = 10,
        softWrap = true
    )
}

/**
 * Draws a one-line heading from resources, then one NoticeGroup per section in list order.
 * ConsentEventContentBody calls this only with a non-empty list, so from that path the heading
 * never appears alone.
 */
@Composable
fun NoticeSection(sections: ArrayList<ConsentEventNoticeSection>) {
    Column(
            verticalArrangement = Arrangement.spacedBy(NoticeSectionSpacing),
            horizontalAlignment = Alignment.Start
    ) {
        LocalizedText(
                text = stringResource(R.string.cent1),
                fontSize = fontSize16,
                lineHeight = 19.sp,
                fontWeight = FontWeight.SemiBold,
                color = ThemeColorsProvider.themeColorsLocal.current.colorSlotJ,
                textAlign = TextAlign.Start,
                maxLines = 1
        )
        sections.forEach {
            NoticeGroup(
                group = it
            )
        }
    }
}
