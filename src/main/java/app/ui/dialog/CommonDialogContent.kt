/*
 * Shows a column-scoped composable lambda as a themed dialog body that is capped in height.
 * Callers build it once and then invoke it like a composable. Children are laid out from the
 * top-start corner.
 */
package app.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ThemeColorsProvider

class CommonDialogContent(
    private val maxHeight: Dp,
    private val scrollable: Boolean,
    private val content: @Composable ColumnScope.() -> Unit
) {
    @Composable
    operator fun invoke() {
        // Order matters: the first padding sits outside the background, so it acts as a margin,
        // and the second is inner spacing. The height cap comes before verticalScroll, so the
        // scrollable region stops growing at maxHeight and content past that scrolls inside the
        // inner padding.
        val shell = Modifier
            .fillMaxWidth()
            .heightIn(max = maxHeight)
            .padding(horizontal = 16.dp)
            .then(Modifier.Companion.background(ThemeColorsProvider.themeColorsLocal.current.colorSlotA))
            .padding(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 24.dp)
            .then(if (scrollable) Modifier.Companion.verticalScroll(rememberScrollState()) else Modifier.Companion)
        Column(
            modifier = shell,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    }
}
