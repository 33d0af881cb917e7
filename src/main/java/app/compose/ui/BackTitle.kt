/*
 * AppBarState case holding only a title, so two instances are equal when their titles match.
 */
package app.compose.ui


data class BackTitle(val title: String) : AppBarState()
