/*
 * Card data of thumbnail, title and duration strings plus an untyped progress Pair.
 */
package app.home.list

data class FreeOpenItem(
    val thumbnailUrl: String,
    val title: String,
    val duration: String,
    val progressValue: Pair<*, *>,
) : CardContent
