package offline.episodelist

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui.snackbar.LdsSnackbar

@Composable
fun DownloadedEpisodeSnackbarLambda(data: SnackbarData) {
    // Delegates so every snackbar here uses the LdsSnackbar look.
    LdsSnackbar(snackbarData = data)
}
