/*
 * Top-level consent screen: a Scaffold whose top bar comes from ConsentAppBarContent and whose
 * body is a ConsentScreenContent drawn inside the Scaffold's inner padding. The theme colors come
 * from the current composition.
 */
package app.ui.consent

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.compose.ui.ConsentAppBarContent
import app.consent.state.ConsentEventUiState
import app.consent.state.ConsentEvent
import app.theme.ThemeColorsProvider

/**
 * Used by ConsentScreenContent, which caps the content column at MaxWidth and pads it with the
 * other three values.
 */
val MaxWidth = 500.dp
val TopPadding = 40.dp
val BottomPadding = 80.dp
val HorizontalPadding = 32.dp

@Composable
fun ConsentEventScreen(
    uiState: ConsentEventUiState,
    notificationsEnabled: () -> Boolean,
    onAction: (ConsentEvent) -> Unit,
    onBackClick: () -> Unit,
) {
    val themeColors = ThemeColorsProvider.themeColorsLocal.current

    Scaffold(
        topBar = ConsentAppBarContent(onBackClick, 1) as @Composable () -> Unit,
        containerColor = themeColors.colorSlotAJ,
    ) { innerPadding ->
        ConsentScreenContent(
            uiState     = uiState,
            onAction    = onAction,
            notificationsEnabled = notificationsEnabled,
        )(innerPadding)
    }
}
