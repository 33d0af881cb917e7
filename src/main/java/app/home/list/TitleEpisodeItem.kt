package app.home.list

import com.lorvarix.library.data.core.comic.ViewCountIcon

/**
 * No defaults here, unlike TitleOnlyItem: every view-count field must be passed.
 */
data class TitleEpisodeItem(
    val title: String,
    val episodeInfo: String,
    val validViewCount: Long,
    val validViewCountIcon: ViewCountIcon,
    val showValidViewCount: Boolean,
) : CardContent
