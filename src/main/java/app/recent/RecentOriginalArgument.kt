package app.recent

/**
 * Keys of the arguments a recent-originals page fragment is created with. [Authority] holds the
 * value of the page's RecentOriginalPreference.Authority.
 */
enum class RecentOriginalArgument(val value: String) {
    Authority("authority")
}
