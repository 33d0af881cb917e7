/*
 * Card data of title, author, genre, episode info and read-only badges; badgeSize defaults to
 * Medium, and the view count shows unless disabled.
 */
package app.home.list

import app.layout.size.BadgeSize
import com.lorvarix.library.data.core.comic.ViewCountIcon

data class OriginalItem(
    val title: String,
    val author: String,
    val genre: String,
    val episodeInfo: String,
    val badges: List<Any>,
    val badgeSize: BadgeSize = BadgeSize.Medium,
    val showSchedule: Boolean,
    val validViewCount: Long,
    val validViewCountIcon: ViewCountIcon,
    val showValidViewCount: Boolean = true,
) : CardContent
