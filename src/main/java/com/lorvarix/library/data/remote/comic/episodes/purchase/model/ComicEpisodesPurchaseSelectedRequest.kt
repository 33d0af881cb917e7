/*
 * Request listing the chosen episode ids; type defaults to "comic", but bulk has no default and
 * must be given.
 */
package com.lorvarix.library.data.remote.comic.episodes.purchase.model

class ComicEpisodesPurchaseSelectedRequest(val episodeIds: List<Long>,
                                           val type: String = "comic",
                                           val bulk: String)
