/*
 * Only title is required; by default the view count is zero and hidden.
 */
package app.home.list

import com.lorvarix.library.data.core.comic.ViewCountIcon

data class TitleOnlyItem(
    val title: String,
    val validViewCount: Long = 0L,
    val validViewCountIcon: ViewCountIcon = ViewCountIcon.DEFAULT,
    val showValidViewCount: Boolean = false,
) : CardContent
