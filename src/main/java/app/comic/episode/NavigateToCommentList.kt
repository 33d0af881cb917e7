/*
 * Navigation action that carries the arguments for opening the comment list.
 */
package app.comic.episode

import app.comment.nav.NavigationArguments

data class NavigateToCommentList(
    val args: NavigationArguments
) : NavigationAction()
