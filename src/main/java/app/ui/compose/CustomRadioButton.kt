/*
 * Draws a radio button as a plain icon, picking the completed or empty drawable from selected and
 * passing taps to onClick.
 */
package app.ui.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.compose2.singleClickable
import com.lorvarix.comics.R

@Composable
fun CustomRadioButton(modifier:Modifier, onClick:()->Unit, selected:Boolean) {
    // Unspecified tint keeps the drawable's own colors; remember keeps the same click lambda until
    // onClick changes.
    Icon(
        painter = painterResource((if (selected) R.drawable.ic_u_complete else R.drawable.ic_u_checkbox)),
        contentDescription = null,
        modifier = modifier.singleClickable(remember(onClick) { { onClick() } }),
        tint = Color.Unspecified
    )
}
