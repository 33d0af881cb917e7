/*
 * Shows the reply screen for the reply route by reading commentId, navArgs and isBest from the
 * back stack entry's string arguments, with each one falling back to an empty string when absent.
 */
package app.comment.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import comment.reply.ReplyCommentScreen

class CommentReplyRouteContent(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val commentId = backStackEntry.arguments?.getString("commentId") ?: ""
        val args = backStackEntry.arguments?.getString("navArgs") ?: ""
        val isBest = backStackEntry.arguments?.getString("isBest") ?: ""

        // navArgs is passed on still Base64-encoded; isBest becomes true only for the text "true"
        // in any letter case, so a missing value gives false.
        ReplyCommentScreen(
            commentModel = commentId,
            service = args,
            shouldScroll = isBest.toBoolean(),
            navHostController = navController
        )
    }
}
