/*
 * Passes the key episode to CommentRoute and holds two aliases plus an optional timestamp. Its
 * toString omits the key.
 */
package app.comment2

import app.routes.CommentRoute

data class EpisodeRoute(val timestamp: Long?, val comicAlias: String, val episodeAlias: String) :
        CommentRoute("episode") {
    // Hashes the aliases first and the timestamp last.
    override fun hashCode(): Int =
            (comicAlias.hashCode() * 31 + episodeAlias.hashCode()) * 31 + (timestamp?.hashCode() ?: 0)

    override fun toString(): String =
            "Episode(comicAlias=$comicAlias, episodeAlias=$episodeAlias, timestamp=$timestamp)"
}
