package app.ads

/**
 * The screen orientation the ad SDK's device info reports (AppInfoSupplier kind 2): portrait,
 * landscape, or unknown for anything else.
 */
enum class Orientation {
    PORTRAIT,
    LANDSCAPE,
    UNKNOWN
}
