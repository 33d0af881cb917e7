/*
 * Draws the body of the consent screen. A full-size themed Box holds a scrolling Column that
 * applies the Scaffold padding and centres a width-capped, padded inner Column holding the content
 * body. While loading, a progress indicator is layered over it. Click and dialog callbacks are
 * wrapped in remembered adapters that forward to onAction, and the dialog host sits outside the
 * Box.
 */
package app.ui.consent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.animation.CallbackAdapter
import app.compose.DelayedCircularProgressIndicator
import app.theme.ThemeColorsProvider
import app.consent.state.ConsentEventUiState
import app.consent.state.ConsentEvent
import app.coroutine.NoArgFunction
import consent.event2.ConsentEventDialogHost
import consent.event2.ConsentEventContentBody

/**
 * ConsentEventScreen 의 Scaffold 본문.
 */
internal class ConsentScreenContent(
    private val uiState: ConsentEventUiState,
    private val onAction: (ConsentEvent) -> Unit,
    private val notificationsEnabled: () -> Boolean,
) {
    @Composable
    operator fun invoke(innerPadding: androidx.compose.foundation.layout.PaddingValues) {
        val themeColors = ThemeColorsProvider.themeColorsLocal.current
        Box(
            modifier = Modifier.fillMaxSize()
                .background(themeColors.colorSlotG),
        ) {
            // Padding comes before verticalScroll in the chain, so the scrolling viewport is inset
            // by the Scaffold's bars rather than scrolling under them.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState()),  // 컨텐츠 길어지면 스크롤
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // widthIn caps the column before fillMaxWidth, so on a wide screen it is 500dp and
                // centred by the parent. The paddings then come out of that width, leaving 436dp
                // for content.
                Column(
                    modifier = Modifier
                        .widthIn(max = MaxWidth)
                        .fillMaxWidth()
                        .padding(
                            start = HorizontalPadding,
                            top = TopPadding,
                            end = HorizontalPadding,
                            bottom = BottomPadding,
                        ),
                    verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Remembered per onAction and notificationsEnabled, so each adapter is rebuilt
                    // only when one of them changes. The lambda hands over notificationsEnabled
                    // itself, not a snapshot of its result. The two actions differ only in their
                    // last argument.
                    val primaryClick = remember(onAction, notificationsEnabled) {
                        ConsentCheckAction(onAction, NoArgFunction { notificationsEnabled() }, 0)
                    }
                    val secondaryClick = remember(onAction, notificationsEnabled) {
                        ConsentCheckAction(onAction, NoArgFunction { notificationsEnabled() }, 1)
                    }
                    // The body gets the current content state and stays disabled while
                    // uiState.isLoading is true.
                    ConsentEventContentBody(
                        contentState = uiState.contentState,
                        enabled = !uiState.isLoading,
                        { primaryClick() },
                        { secondaryClick() },
                        modifier   = Modifier.fillMaxWidth(),
                    )
                }
            }

            // Drawn after the Column in the same Box, so the indicator sits on top of the content.
            if (uiState.isLoading) {
                DelayedCircularProgressIndicator()
            }
        }

        // Keyed on onAction alone. The two adapters differ only in the last argument given to
        // CallbackAdapter.
        val dialogAction = remember(onAction) { CallbackAdapter(onAction, 2) }
        val dialogComplete = remember(onAction) { CallbackAdapter(onAction, 3) }
        // The dialog host receives the dialog type with dialogToken as its key and is drawn after
        // the Box, above the rest of the screen.
        ConsentEventDialogHost(
            eventType = uiState.dialog,
            key      = uiState.dialogToken,
            onConfirm = { dialogAction() },
            onDismiss = { dialogComplete() },
        )
    }
}
