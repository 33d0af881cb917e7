package app.compose.ui

/**
 * What the top bar shows: a back arrow with a title ([BackTitle]) or the comment list's title
 * ([CommentList]).
 */
sealed class AppBarState
