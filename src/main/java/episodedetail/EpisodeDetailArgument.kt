package episodedetail

import app.artist3.ValueProvider

/** The arguments of the comic episodes detail screen: the comic alias. */
enum class EpisodeDetailArgument(private val key: String) : ValueProvider {
    Alias("alias");

    override fun getValue(): String = key
}
