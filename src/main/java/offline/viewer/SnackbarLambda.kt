/*
 * A composable callable object that draws each snackbar it is given with LdsSnackbar.
 */
package offline.viewer

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui.snackbar.LdsSnackbar

object SnackbarLambda {

    @Composable
    operator fun invoke(snackbarData: SnackbarData) {
        LdsSnackbar(snackbarData)
    }
}
