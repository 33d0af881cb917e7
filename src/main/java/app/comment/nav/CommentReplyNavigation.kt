/*
 * Starts navigation to the reply route: it serializes the reply arguments to JSON, Base64-encodes
 * them and pushes a route built from the comment id, those encoded arguments and the isBest flag.
 */
package app.comment.nav

import android.util.Base64
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.serialization.JsonProvider

class CommentReplyNavigation(
    private val commentId: String,
    private val loadingState: MutableState<Boolean>,
    private val replyComment: NavigationArguments,
    private val navController: NavHostController,
    private val isBest: Boolean,
) {
    fun navigate() {
        // With an empty commentId nothing happens, and the loading flag is left unchanged.
        if (commentId.isNotEmpty()) {
            loadingState.value = true
            val json = JsonProvider.json.encodeToString(NavigationArguments.serializer(), replyComment)
            // URL-safe Base64 without line breaks
            val encodedArgs =
                Base64.encodeToString(json.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP)
            navController.navigate("comment_reply/${commentId}/${encodedArgs}/${isBest}")
        }
    }
}
