/*
 * Renders the comment list destination by showing CommentScreen with the arguments and controller
 * it was built with; the animation scope and back stack entry passed in are unused.
 */
package app.comment.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.comment.screen.CommentScreen

class CommentListRouteContent(
    private val comment: NavigationArguments,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        CommentScreen(
            navArgs = comment,
            navHostController = navController
        )
    }
}
