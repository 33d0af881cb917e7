package comment.reply

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

/**
 * ReplySnackbarComposable as a composable lambda, for the reply screen's Java snackbar host
 * (ReplyComposableSingletons.replyScreenLambda).
 */
val replySnackbarContent: @Composable (SnackbarData) -> Unit = { data -> ReplySnackbarComposable(data) }
