package prefs

/**
 * In-memory copy of the design system's stored preferences. Null until first read from, or
 * written to, the "design_system_prefs" SharedPreferences.
 */
object DesignSystemPrefs {
    /** Whether the main banner videos play muted. */
    var videoMuteCache: Boolean? = null
}
