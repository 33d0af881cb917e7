package app.comment.screen

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

/**
 * The comment screen's snackbar content as a composable lambda, for its Java host
 * (ComposableSingletons.snackbarLambda, SnackbarLambda2 kind 0): the design-system snackbar that
 * offline.viewer.SnackbarLambda draws.
 */
object SnackbarLambda {
    @JvmField
    val instance: @Composable (SnackbarData) -> Unit = { data -> offline.viewer.SnackbarLambda(data) }
}
