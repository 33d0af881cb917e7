/*
 * Another AppBarState case carrying a single title and comparing by it.
 */
package app.compose.ui


data class CommentList(val title: String) : AppBarState()
