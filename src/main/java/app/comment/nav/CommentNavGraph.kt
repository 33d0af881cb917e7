package app.comment.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.main.CallbackDispatcher

/**
 * The comment screens: the list ("comment_list") first, a comment's replies on top of it. A
 * non-empty [targetReplyCommentId] is the reply screen left for sign-in; it is opened again, with
 * [isBestReplyComment] as its sort.
 */
@Composable
fun CommentNavGraph(
    navArgs: NavigationArguments,
    targetReplyCommentId: String,
    isBestReplyComment: Boolean,
    navController: NavHostController = rememberNavController(),
) {
    val loading = remember { mutableStateOf(false) }
    NavHost(navController = navController, startDestination = "comment_list") {
        CallbackDispatcher(2, navArgs, navController).invoke(this)
    }
    LaunchedEffect(targetReplyCommentId) {
        CommentReplyNavigation(targetReplyCommentId, loading, navArgs, navController, isBestReplyComment).navigate()
    }
}
