package app.home.section

/**
 * The load state of a home section's contents: DefaultBannerSection before anything is loaded,
 * Success once the contents have arrived.
 */
abstract class SectionState
