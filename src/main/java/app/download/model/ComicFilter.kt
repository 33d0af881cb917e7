package app.download.model

/** Which downloaded comics the download list shows; stored in preferences by name. */
enum class ComicFilter {
    Comic,
    Hidden,
}
