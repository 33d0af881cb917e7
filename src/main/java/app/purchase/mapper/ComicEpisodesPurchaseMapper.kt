package app.purchase.mapper

import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchase
import com.lorvarix.library.data.remote.comic.episodes.purchase.model.ComicEpisodesPurchaseResponse
import com.lorvarix.library.data.remote.comic.episodes.purchase.model.ComicEpisodesPurchaseSelectedResponse

/**
 * The selected episodes as a purchase, with the checks the purchase-all conversion makes: a
 * missing id list or first episode fails with IllegalStateException, and missing or negative
 * amounts become 0. The selection has no last episode.
 */
fun ComicEpisodesPurchaseSelectedResponse.toComicEpisodesPurchase(): ComicEpisodesPurchase {
    val selected = selected
    val episodeIds = selected?.episodeIds
    if (selected == null || episodeIds.isNullOrEmpty()) {
        throw IllegalStateException("Episode id list could not be null for purchase selected.")
    }
    val firstEpisode = selected.firstEpisode
        ?: throw IllegalStateException("First episode could not be null for purchase selected.")
    return ComicEpisodesPurchase(
        episodeIds,
        (selected.coins ?: 0).coerceAtLeast(0),
        (selected.rate ?: 0).coerceAtLeast(0),
        (selected.rewardPoints ?: 0).coerceAtLeast(0),
        firstEpisode.toEpisode(),
        null
    )
}

private fun ComicEpisodesPurchaseResponse.Episode.toEpisode(): Episode {
    val id = id ?: throw IllegalStateException("Episode id could not be null for purchase selected.")
    val alias = name
    if (alias.isNullOrEmpty()) {
        throw IllegalStateException("Episode alias could not be null for purchase selected.")
    }
    val title = display?.title
    if (title.isNullOrEmpty()) {
        throw IllegalStateException("Episode title could not be null for purchase selected.")
    }
    val displayName = display?.displayName
    if (displayName.isNullOrEmpty()) {
        throw IllegalStateException("Episode description could not be null for purchase selected.")
    }
    return Episode(
        id = id,
        alias = alias.trim(),
        type = Episode.Type.find(display?.type?.trim()),
        title = title.trim(),
        description = displayName.trim(),
        writerComment = display?.artistComment ?: "",
        coin = (coin ?: 0).coerceAtLeast(0),
        updatedAt = updatedAt ?: throw IllegalStateException("Episode updated at could not be null for purchase selected."),
        properties = Episode.Properties(
            sequence = seq,
            expired = properties?.expired,
            notForSale = properties?.notForSale,
            freedAt = freedAt
        )
    )
}
