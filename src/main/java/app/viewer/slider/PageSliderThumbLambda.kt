/*
 * Draws the page slider's thumb as a 12 dp circle in the theme's colorSlotD, centred in a 12 by 22
 * dp box.
 */
package app.viewer.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemeColorsProvider

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PageSliderThumbLambda(state: SliderState) {
    // The 22 dp height equals the track's 22 dp row, so the circle sits on the track's centred 2
    // dp line; the slider state is not read.
    Box(modifier = Modifier.size(12.dp, 22.dp), contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier
                .size(12.dp)
                .background(
                    color = ThemeColorsProvider.themeColorsLocal.current.colorSlotD,
                    shape = CircleShape
                )
        )
    }
}
