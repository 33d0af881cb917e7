package app.badge

import app.layout.size.BadgeSize
import app.layout.size.BadgeType
import app.util7.bindBadges
import com.lorvarix.core.design_system_lds.components.card.overlay.BadgeContainerLayout

/**
 * Badges that arrive as names from the server (the banner's badge list) shown in a badge container.
 */
object BadgeUtils {
    /** Two lines, as the list cards show their badges. */
    private const val MAX_LINES = 2

    /**
     * Names that match no [BadgeType] are skipped; an empty result hides the container.
     */
    @JvmStatic
    fun bindBadges(container: BadgeContainerLayout, badges: List<String>, size: BadgeSize) {
        val types = badges.mapNotNull { name ->
            val key = name.trim()
            BadgeType.entries.firstOrNull { it.name.equals(key, ignoreCase = true) }
        }
        container.bindBadges(types, size, MAX_LINES)
    }
}
