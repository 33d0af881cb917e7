/*
 * Builds a full-width modal bottom sheet of reader settings: a viewer-mode toggle, a double-page
 * toggle, a page-turn effect toggle and a row of effect chips. settingsBottomSheet does not own
 * any of these settings. It shows the values passed in and reports each change through callbacks,
 * so the caller must pass the new value back before the UI changes. Its only local state is the
 * remembered lastEffect, which lets the effect toggle bring back the last effect other than NONE.
 * toggleRow and effectTypeRow share the same row sizing and label colors, and effectChip draws
 * each chip with colors chosen from its enabled and selected flags.
 */
package viewer

import com.lorvarix.comics.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.ui2.Toggle
import app.pageturn2.PageTurnMode
import app.download4.MiscUtils.getThemeColors
import app.download4.MiscUtils.getThemeTypography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun settingsBottomSheet(
    viewerMode: Boolean,
    viewerModeEnabled: Boolean,
    doublePage: Boolean,
    doublePageEnabled: Boolean,
    pageTurnEffect: PageTurnMode,
    onViewerModeChange: (Boolean) -> Unit,
    onDoublePageChange: (Boolean) -> Unit,
    onPageTurnEffectChange: (PageTurnMode) -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded means the sheet is either fully expanded or hidden, with no half-open
    // stop in between.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Last chosen effect, used when the effect is switched back on
    val lastEffect = remember {
        // The initial value falls back to SLIDE when the sheet opens with NONE, so turning the
        // effect on always produces a real effect. For example, opened with NONE, switching the
        // toggle on reports SLIDE.
        mutableStateOf(if (pageTurnEffect != PageTurnMode.NONE) pageTurnEffect else PageTurnMode.SLIDE)
    }
    // This re-runs whenever pageTurnEffect changes and records every value except NONE. A chip
    // pick such as CURL is therefore what the toggle restores later, and switching off does not
    // erase it. For example, CURL, then off, then on reports CURL again.
    LaunchedEffect(pageTurnEffect) {
        if (pageTurnEffect != PageTurnMode.NONE) {
            lastEffect.value = pageTurnEffect
        }
    }
    // The sheet pads its horizontal and bottom edges by the union of the navigation-bar and
    // display-cutout insets. contentWindowInsets is zeroed so the content does not add its own
    // inset padding on top of that.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.windowInsetsPadding(
            WindowInsets.navigationBars
                .union(WindowInsets.displayCutout)
                .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom),
        ),
        sheetState = sheetState,
        sheetMaxWidth = Dp.Unspecified,
        shape = RectangleShape,
        containerColor = getThemeColors().colorSlotA,
        scrimColor = Color.Black.copy(alpha = 0.6f),
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        toggleRow(
            label = stringResource(R.string.setting_viewer_mode),
            enabled = viewerModeEnabled,
            checked = viewerMode,
            onCheckedChange = onViewerModeChange,
        )
        toggleRow(
            label = stringResource(R.string.setting_double_page),
            enabled = doublePageEnabled,
            checked = doublePage,
            onCheckedChange = onDoublePageChange,
        )
        // The checked state is derived from the current effect alone. Switching on sends
        // lastEffect, and switching off sends NONE.
        toggleRow(
            label = stringResource(R.string.setting_page_turn_effect),
            enabled = true,
            checked = pageTurnEffect != PageTurnMode.NONE,
            onCheckedChange = { on ->
                onPageTurnEffectChange(if (on) lastEffect.value else PageTurnMode.NONE)
            },
        )
        // When the effect is NONE the chips are disabled and neither is marked selected, since no
        // chip matches NONE.
        effectTypeRow(
            enabled = pageTurnEffect != PageTurnMode.NONE,
            pageTurnEffect = pageTurnEffect,
            onPageTurnEffectChange = onPageTurnEffectChange,
        )
    }
}

@Composable
fun effectTypeRow(
    enabled: Boolean,
    pageTurnEffect: PageTurnMode,
    onPageTurnEffectChange: (PageTurnMode) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 40.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight with fill = false lets a long label shrink and ellipsize so the chip group
        // keeps its full width. A short label takes only its natural size.
        Text(
            text = stringResource(R.string.setting_effect_type),
            modifier = Modifier.weight(1f, fill = false),
            color = if (enabled) {
                getThemeColors().colorSlotH
            } else {
                getThemeColors().colorSlotL
            },
            style = getThemeTypography().bodyLgCompactMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top,
        ) {
            effectChip(
                label = stringResource(R.string.setting_effect_slide),
                selected = pageTurnEffect == PageTurnMode.SLIDE,
                enabled = enabled,
                onClick = { onPageTurnEffectChange(PageTurnMode.SLIDE) },
            )
            effectChip(
                label = stringResource(R.string.setting_effect_curl),
                selected = pageTurnEffect == PageTurnMode.CURL,
                enabled = enabled,
                onClick = { onPageTurnEffectChange(PageTurnMode.CURL) },
            )
        }
    }
}

@Composable
fun effectChip(
    label: String,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // A 999.dp corner radius is larger than half of any realistic chip height, so the corners are
    // fully rounded into a pill.
    val chipShape = RoundedCornerShape(999.dp)
    // Disabled is checked first, so a disabled chip gets the disabled color even when it is
    // selected. Only enabled, unselected chips are transparent.
    val background = when {
        !enabled -> colorResource(R.color.chip_background_disabled)
        selected -> colorResource(R.color.chip_background_selected)
        else -> Color.Transparent
    }
    val contentColor = when {
        !enabled -> colorResource(R.color.chip_content_disabled)
        selected -> colorResource(R.color.chip_content_selected)
        else -> colorResource(R.color.chip_content_default)
    }
    // Only enabled, unselected chips get the outline. They are also the only transparent chips, so
    // the border is what gives them a visible edge.
    val borderModifier = if (enabled && !selected) {
        Modifier.border(1.dp, colorResource(R.color.chip_border), chipShape)
    } else {
        Modifier
    }
    // Clipping comes before clickable, which keeps the press indication inside the pill. The
    // minimum size of 52 by 32 dp keeps short labels at a usable tap size, and the horizontal
    // padding adds to that minimum width.
    Box(
        modifier = Modifier
            .clip(chipShape)
            .background(background, chipShape)
            .then(borderModifier)
            .clickable(enabled = enabled, onClick = onClick)
            .defaultMinSize(minWidth = 52.dp, minHeight = 32.dp)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            color = contentColor,
            style = getThemeTypography().bodyMdCompactMedium,
        )
    }
}

@Composable
fun toggleRow(
    label: String,
    enabled: Boolean,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 40.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label dims to colorSlotL whenever the row is disabled, matching the label color used
        // in effectTypeRow.
        Text(
            text = label,
            color = if (enabled) {
                getThemeColors().colorSlotH
            } else {
                getThemeColors().colorSlotL
            },
            style = getThemeTypography().bodyLgCompactMedium,
        )
        // The same enabled flag that dims the label is passed to Toggle, and the row's checked and
        // onCheckedChange go straight through to it.
        Toggle(checked, onCheckedChange, Modifier, enabled)
    }
}
